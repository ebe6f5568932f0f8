/*
 * Rebuilds a StringPair by reading fields up to the object's end. It takes id 1 as the first
 * string and id 2 as the second, and skips any other id by its length.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator<StringPair> {

    @Override
    public final StringPair createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String str = null;
      String str2 = null;
      while (parcel.dataPosition() < end) {
        int readInt = parcel.readInt();
        // The char cast keeps the field id from the header's low bits, and an absent id leaves its
        // string null.
        switch ((char) readInt) {
          case 1:
            str = SafeParcelReader.createString(parcel, readInt);
            break;
          case 2:
            str2 = SafeParcelReader.createString(parcel, readInt);
            break;
          default:
            SafeParcelReader.skipUnknownField(parcel, readInt);
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new StringPair(str, str2);
    }

    @Override
    public final StringPair[] newArray(int size) {
      return new StringPair[size];
    }
  }
