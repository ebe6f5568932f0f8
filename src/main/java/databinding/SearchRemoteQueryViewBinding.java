/*
 * Inflates the remote-query screen, whose FrameLayout root holds the search popup include, and
 * wraps that include in a SearchPopupUiViewBinding during construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.abanabsalan.aban.magazine.R;

/**
 * View binding of the remote-query search screen (layout search_remote_query_view), which holds
 * only the search popup.
 */
public final class SearchRemoteQueryViewBinding {
    public final FrameLayout root;
    public final SearchPopupUiViewBinding searchPopup;

    private SearchRemoteQueryViewBinding(FrameLayout root) {
        this.root = root;
        // The include's id here is searchPopup, not searchPopupInclude as on the home page; if it
        // is absent, construction throws.
        this.searchPopup = SearchPopupUiViewBinding.bind(root.findViewById(R.id.searchPopup));
    }

    public static SearchRemoteQueryViewBinding inflate(LayoutInflater inflater) {
        return new SearchRemoteQueryViewBinding((FrameLayout) inflater.inflate(R.layout.search_remote_query_view, null, false));
    }

    public FrameLayout getRoot() {
        return root;
    }
}
