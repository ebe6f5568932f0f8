/*
 * Adds nothing to its parent; each update sets the holder's blur radius from the animated value.
 */
package app.home.recommended;

/**
 * The blur radius update listener of BlurRestoreListener under the name its caller uses.
 */
public final class BlurRestoreOnCancelListener extends BlurRestoreListener {
    public BlurRestoreOnCancelListener(RecommendedPostViewHolder recommendedPostViewHolder) {
        super(recommendedPostViewHolder);
    }
}
