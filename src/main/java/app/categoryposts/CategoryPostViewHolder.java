/*
 * Holds the views of one post row, taken from a generated view binding, so an adapter can fill
 * them without looking them up again. The constructor passes the binding's root to
 * RecyclerView.ViewHolder and keeps five child views in final fields. The feature image view is
 * filled later from a background image load through TaskRunnable.
 */
package app.categoryposts;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.AllCategoryPostsItemBinding;

import net.geekstools.imageview.customshapes.ShapesImage;

public final class CategoryPostViewHolder
extends RecyclerView.ViewHolder {
    public final ConstraintLayout rootView;
    public final ShapesImage featuredImageView;
    public final TextView titleView;
    public final TextView excerptView;
    public final AppCompatImageView shareIcon;

    public CategoryPostViewHolder(AllCategoryPostsItemBinding binding) {
        // The root given to the superclass becomes the row's itemView, while rootViewItem is kept
        // separately as rootView.
        super((ConstraintLayout)binding.root);
        ConstraintLayout constraintLayout = (ConstraintLayout)binding.rootViewItem;
        this.rootView = constraintLayout;
        ShapesImage shapesImage = (ShapesImage)binding.postFeatureImageView;
        this.featuredImageView = shapesImage;
        AppCompatTextView titleTextView = (AppCompatTextView)binding.postTitleView;
        this.titleView = titleTextView;
        AppCompatTextView excerptTextView = (AppCompatTextView)binding.postExcerptView;
        this.excerptView = excerptTextView;
        AppCompatImageView appCompatImageView = (AppCompatImageView)binding.shareIcon;
        this.shareIcon = appCompatImageView;
    }
}
