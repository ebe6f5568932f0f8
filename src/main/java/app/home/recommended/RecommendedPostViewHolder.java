/*
 * Holds the views of one recommended-post row, taken from its view binding: the root layout, the
 * featured image, the RealtimeBlurView over it, the title and the read-more button. The binding's
 * root becomes the holder's itemView. Each view is passed through a Checks call as it is copied
 * into a final field, so later code uses the fields instead of the binding. The touch listener and
 * the delayed blur tasks receive this holder and switch readMoreButton's visibility while blur
 * animations run.
 */
package app.home.recommended;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import databinding.HomePageRecommendedItemBinding;

import net.geeksempire.blurry.effect.view.RealtimeBlurView;

import util.Checks;

public final class RecommendedPostViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout rootView;
    public final AppCompatImageView postImage;
    public final RealtimeBlurView blurView;
    /**
     * Declared as TextView although the binding supplies an AppCompatTextView, so callers see only
     * the base type.
     */
    public final TextView titleView;
    /**
     * Made visible when a press starts and invisible when the blur is restored after release or
     * cancel.
     */
    public final MaterialButton readMoreButton;

    public RecommendedPostViewHolder(HomePageRecommendedItemBinding homePageRecommendedItemBinding) {
        super(homePageRecommendedItemBinding.root);
        ConstraintLayout constraintLayout = homePageRecommendedItemBinding.rootViewItem;
        Checks.checkNotNullExpressionValue(constraintLayout, "homePageRecommendedItemBinding.rootViewItem");
        this.rootView = constraintLayout;
        AppCompatImageView appCompatImageView = homePageRecommendedItemBinding.postFeaturedImage;
        Checks.checkNotNullExpressionValue(appCompatImageView, "homePageRecommendedItemBinding.postFeaturedImage");
        this.postImage = appCompatImageView;
        RealtimeBlurView realtimeBlurView = homePageRecommendedItemBinding.postFeaturedBlurryImage;
        Checks.checkNotNullExpressionValue(realtimeBlurView, "homePageRecommendedItemB\u2026g.postFeaturedBlurryImage");
        this.blurView = realtimeBlurView;
        AppCompatTextView appCompatTextView = homePageRecommendedItemBinding.postTitleView;
        Checks.checkNotNullExpressionValue(appCompatTextView, "homePageRecommendedItemBinding.postTitleView");
        this.titleView = appCompatTextView;
        MaterialButton materialButton = homePageRecommendedItemBinding.readMoreView;
        Checks.checkNotNullExpressionValue(materialButton, "homePageRecommendedItemBinding.readMoreView");
        this.readMoreButton = materialButton;
    }
}
