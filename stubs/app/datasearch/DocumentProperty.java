// Stands in for an app indexing (icing) parcelable, one property of a document section (not served): a value sent as safe-parcel field 1.
package app.datasearch;

import android.os.Parcel;
import android.os.Parcelable;

public final class DocumentProperty extends StringValueParcelable {
    public static final Parcelable.Creator<DocumentProperty> CREATOR = new Parcelable.Creator<DocumentProperty>() {
        @Override
        public DocumentProperty createFromParcel(Parcel parcel) {
            return new DocumentProperty(readValue(parcel));
        }

        @Override
        public DocumentProperty[] newArray(int size) {
            return new DocumentProperty[size];
        }
    };

    public DocumentProperty(String value) {
        super(value);
    }
}
