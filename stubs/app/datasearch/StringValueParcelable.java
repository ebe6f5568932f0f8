// Stands in for the shape shared by the app indexing (icing) parcelables DocumentMetadata, DocumentProperty and SearchResultItem (not served): one string sent as safe-parcel field 1.
package app.datasearch;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Objects;

public abstract class StringValueParcelable extends AbstractSafeParcelable {
    public final String value;

    protected StringValueParcelable(String value) {
        this.value = value;
    }

    /** Reads the value that {@link #writeToParcel} wrote, skipping fields it does not know. */
    protected static String readValue(Parcel parcel) {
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
        return value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, value, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(value, ((StringValueParcelable) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
