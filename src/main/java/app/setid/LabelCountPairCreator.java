/*
 * Rebuilds a LabelCountPair by reading fields up to the object's end. Id 1 gives the label, id 2
 * gives the count, and any other id is skipped by its length.
 */
package app.setid;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LabelCountPairCreator implements Parcelable.Creator<LabelCountPair> {

    @Override
    public final LabelCountPair createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String str = null;
      // A missing count stays 0 and a missing label stays null. ensureAtEnd later fails the read
      // if reading stops anywhere but the end.
      int i = 0;
      while (parcel.dataPosition() < end) {
        int readInt = parcel.readInt();
        switch ((char) readInt) {
          case 1:
            str = SafeParcelReader.createString(parcel, readInt);
            break;
          case 2:
            i = SafeParcelReader.readInt(parcel, readInt);
            break;
          default:
            SafeParcelReader.skipUnknownField(parcel, readInt);
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LabelCountPair(str, i);
    }

    @Override
    public final LabelCountPair[] newArray(int size) {
      return new LabelCountPair[size];
    }
  }
