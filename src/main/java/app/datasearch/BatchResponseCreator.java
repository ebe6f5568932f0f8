/*
 * Rebuilds a BatchResponse by reading safe-parcel fields up to the object's end position, mapping
 * ids 1, 2 and 3 to status, results and deprecatedNames.
 */
package app.datasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class BatchResponseCreator implements Parcelable.Creator<BatchResponse> {

  @Override
  public final BatchResponse createFromParcel(Parcel parcel) {
    // Returns the position where this object's data ends, and the loop stops there.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Status status = null;
    ArrayList createTypedArrayList = null;

    String[] deprecatedNames = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // Casting to char keeps the header's low 16 bits, which hold the field id. The whole header
      // still goes to the read calls, which take the field length from it.
      switch ((char) readInt) {
        case 1:
          status = SafeParcelReader.createParcelable(parcel, readInt, Status.CREATOR);
          break;
        case 2:
          createTypedArrayList = SafeParcelReader.createTypedList(parcel, readInt, SearchResultItem.CREATOR);
          break;
        case 3:
          deprecatedNames = SafeParcelReader.createStringArray(parcel, readInt);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Fails the read if the fields did not end exactly at the header's end position.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new BatchResponse(status, createTypedArrayList, deprecatedNames);
  }

  @Override
  public final BatchResponse[] newArray(int size) {
    return new BatchResponse[size];
  }
}
