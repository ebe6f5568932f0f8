/*
 * Inflates the posts list screen detached from any parent, casts its root to ConstraintLayout and
 * looks up the title, list and ad container once. Callers then reach those views through the final
 * fields and hand getRoot to whatever shows the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.R;

/**
 * View binding of the posts list screens, category posts and favorites (layout all_category_posts).
 */
public final class AllCategoryPostsBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView screenTitleView;
    public final RecyclerView postsList;
    public final FrameLayout adContainer;

    private AllCategoryPostsBinding(ConstraintLayout root) {
        this.root = root;
        this.screenTitleView = root.findViewById(R.id.screenTitleView);
        this.postsList = root.findViewById(R.id.postsList);
        this.adContainer = root.findViewById(R.id.adContainer);
    }

    public static AllCategoryPostsBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout params come from a container; a root of any other view
        // class fails this cast.
        return new AllCategoryPostsBinding((ConstraintLayout) inflater.inflate(R.layout.all_category_posts, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
