// Stands in for an app indexing (icing) parcelable, one search result of a batch (not served): a value sent as safe-parcel field 1.
package app.datasearch;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchResultItem extends StringValueParcelable {
    public static final Parcelable.Creator<SearchResultItem> CREATOR = new Parcelable.Creator<SearchResultItem>() {
        @Override
        public SearchResultItem createFromParcel(Parcel parcel) {
            return new SearchResultItem(readValue(parcel));
        }

        @Override
        public SearchResultItem[] newArray(int size) {
            return new SearchResultItem[size];
        }
    };

    public SearchResultItem(String value) {
        super(value);
    }
}
