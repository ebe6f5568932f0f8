// Stands in for an app indexing (icing) parcelable, the metadata of a document section (not served): a value sent as safe-parcel field 1.
package app.datasearch;

import android.os.Parcel;
import android.os.Parcelable;

public final class DocumentMetadata extends StringValueParcelable {
    public static final Parcelable.Creator<DocumentMetadata> CREATOR = new Parcelable.Creator<DocumentMetadata>() {
        @Override
        public DocumentMetadata createFromParcel(Parcel parcel) {
            return new DocumentMetadata(readValue(parcel));
        }

        @Override
        public DocumentMetadata[] newArray(int size) {
            return new DocumentMetadata[size];
        }
    };

    public DocumentMetadata(String value) {
        super(value);
    }
}
