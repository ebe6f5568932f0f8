/*
 * Adds nothing: each update still sets the holder's blur radius from the animated value.
 */
package app.home.recommended;

/**
 * The blur radius update listener of BlurRestoreListener under the name its caller uses.
 */
public final class BlurReduceListener extends BlurRestoreListener {
    public BlurReduceListener(RecommendedPostViewHolder recommendedPostViewHolder) {
        super(recommendedPostViewHolder);
    }
}
