package app.home.recommended;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

/**
 * Glide listener that opens the post once its featured image has loaded or failed to load.
 */
public final class ImageLoadListener implements RequestListener {
    public final RecommendedAdapter recommendedAdapter;
    public final int position;

    public ImageLoadListener(RecommendedAdapter recommendedAdapter, int position) {
        this.recommendedAdapter = recommendedAdapter;
        this.position = position;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean isFirstResource) {
        // A failed load still opens the post, coloured from the fallback logo. Returning false lets
        // Glide handle the failure as usual.
        recommendedAdapter.homePage.runOnUiThread(new OpenWebViewRunnable(recommendedAdapter, position, null));
        return false;
    }

    @Override
    public boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        RecommendedAdapter recommendedAdapter = this.recommendedAdapter;
        Activity activity = recommendedAdapter.homePage;
        int position = this.position;
        // The web view is opened through runOnUiThread because this callback may arrive off the
        // main thread. Returning false still passes the resource on to the target.
        activity.runOnUiThread(new OpenWebViewRunnable(recommendedAdapter, position, drawable));
        return false;
    }
}
