/*
 * Holds one recommended item's holder and, on every animation frame, copies the animator's current
 * value into that holder's blur view.
 */
package app.home.recommended;

import android.animation.ValueAnimator;

/**
 * Applies each animated value as the blur radius of a recommended item's featured image. The
 * press (blur cleared) and the restore after a cancelled touch use it under their own names.
 */
public class BlurRestoreListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecommendedPostViewHolder recommendedPostViewHolder;

    public BlurRestoreListener(RecommendedPostViewHolder recommendedPostViewHolder) {
        this.recommendedPostViewHolder = recommendedPostViewHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; an int animator
        // would fail this cast.
        recommendedPostViewHolder.blurView.setBlurRadius((Float) animation.getAnimatedValue());
    }
}
