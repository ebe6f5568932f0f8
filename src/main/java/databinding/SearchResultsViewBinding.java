/*
 * Inflates the search results screen detached and holds its loading animation and results list,
 * looked up once by id, with getRoot handed to whoever shows the screen.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of the search results screen (layout search_results_view).
 */
public final class SearchResultsViewBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView resultsList;

    private SearchResultsViewBinding(ConstraintLayout root) {
        this.root = root;
        this.loadingAnimation = root.findViewById(R.id.loadingAnimation);
        // Null if the layout lacks resultsList; the constructor does not check.
        this.resultsList = root.findViewById(R.id.resultsList);
    }

    public static SearchResultsViewBinding inflate(LayoutInflater inflater) {
        // The root must be a ConstraintLayout, or this cast throws.
        return new SearchResultsViewBinding((ConstraintLayout) inflater.inflate(R.layout.search_results_view, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
