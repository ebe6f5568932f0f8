/*
 * Builds one post row for a list. The row is inflated against the list's parent, and its image,
 * title, excerpt and share icon are found once by id, so a holder can keep the binding and refill
 * the same views on every bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.abanabsalan.aban.magazine.R;

import net.geekstools.imageview.customshapes.ShapesImage;

/**
 * View binding of one category post row (layout all_category_posts_item).
 */
public final class AllCategoryPostsItemBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootViewItem;
    public final ShapesImage postFeatureImageView;
    public final AppCompatTextView postTitleView;
    public final AppCompatTextView postExcerptView;
    public final AppCompatImageView shareIcon;

    private AllCategoryPostsItemBinding(ConstraintLayout root) {
        this.root = root;
        // rootViewItem is a child found by id, distinct from root, which is the inflated layout
        // itself.
        this.rootViewItem = root.findViewById(R.id.rootViewItem);
        this.postFeatureImageView = root.findViewById(R.id.postFeatureImageView);
        this.postTitleView = root.findViewById(R.id.postTitleView);
        this.postExcerptView = root.findViewById(R.id.postExcerptView);
        this.shareIcon = root.findViewById(R.id.shareIcon);
    }

    public static AllCategoryPostsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated row is returned only when attachToParent is false; with true,
        // LayoutInflater returns parent itself, which this cast and the lookups would then act on.
        return new AllCategoryPostsItemBinding((ConstraintLayout) inflater.inflate(R.layout.all_category_posts_item, parent, attachToParent));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
