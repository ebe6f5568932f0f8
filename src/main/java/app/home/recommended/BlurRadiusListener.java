package app.home.recommended;

import android.animation.ValueAnimator;

/**
 * Applies each animated value as the blur radius of a recommended item's featured image, for the
 * press (blur cleared) as well as for the restore after release or cancel.
 */
public final class BlurRadiusListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecommendedPostViewHolder recommendedPostViewHolder;

    public BlurRadiusListener(RecommendedPostViewHolder recommendedPostViewHolder) {
        this.recommendedPostViewHolder = recommendedPostViewHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        recommendedPostViewHolder.blurView.setBlurRadius((Float) animation.getAnimatedValue());
    }
}
