// Stands in for an app indexing (icing) parcelable, one property of a document section (not served): a value sent as safe-parcel field 1.
package app.datasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public final class DocumentProperty extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DocumentProperty> CREATOR = new Parcelable.Creator<DocumentProperty>() {
        @Override
        public DocumentProperty createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String value = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    value = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new DocumentProperty(value);
        }

        @Override
        public DocumentProperty[] newArray(int size) {
            return new DocumentProperty[size];
        }
    };

    public final String value;

    public DocumentProperty(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, value, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentProperty && Objects.equals(value, ((DocumentProperty) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
