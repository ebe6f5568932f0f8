/*
 * Rebuilds a DocumentSection by reading safe-parcel fields up to the object's end. It fills one
 * local per id and passes all nine to the constructor once the loop ends.
 */
package app.datasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DocumentSectionCreator implements Parcelable.Creator<DocumentSection> {

    @Override
    public final DocumentSection createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String str = null;
      String str2 = null;
      boolean z = false;
      // Priority defaults to 1, not 0, when field 4 is absent, while the booleans default to false
      // and the object fields to null. For example, a parcel holding only field 1 yields that name
      // with priority 1.
      int i = 1;
      boolean z2 = false;
      String str3 = null;
      DocumentProperty[] documentPropertyArr = null;
      String str4 = null;
      DocumentMetadata documentMetadata = null;
      while (parcel.dataPosition() < end) {
        int readInt = parcel.readInt();
        // The char cast keeps the field id from the header's low 16 bits.
        switch ((char) readInt) {
          case 1:
            str = SafeParcelReader.createString(parcel, readInt);
            break;
          case 2:
            str2 = SafeParcelReader.createString(parcel, readInt);
            break;
          case 3:
            z = SafeParcelReader.readBoolean(parcel, readInt);
            break;
          case 4:
            i = SafeParcelReader.readInt(parcel, readInt);
            break;
          case 5:
            z2 = SafeParcelReader.readBoolean(parcel, readInt);
            break;
          case 6:
            str3 = SafeParcelReader.createString(parcel, readInt);
            break;
          case 7:
            documentPropertyArr = SafeParcelReader.createTypedArray(parcel, readInt, DocumentProperty.CREATOR);
            break;
          case 11:
            str4 = SafeParcelReader.createString(parcel, readInt);
            break;
          case 12:
            documentMetadata = SafeParcelReader.createParcelable(parcel, readInt, DocumentMetadata.CREATOR);
            break;
          default:
            // Ids this reader does not know, including 8 to 10, are skipped by their length, so
            // the loop stays aligned on the next field.
            SafeParcelReader.skipUnknownField(parcel, readInt);
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new DocumentSection(str, str2, z, i, z2, str3, documentPropertyArr, str4, documentMetadata);
    }

    @Override
    public final DocumentSection[] newArray(int size) {
      return new DocumentSection[size];
    }
  }
