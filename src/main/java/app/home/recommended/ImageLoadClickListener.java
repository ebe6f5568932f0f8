/*
 * On a click, starts a Glide load of the clicked recommended post's featured image and hands the
 * result to ImageLoadListener, which opens the post whether the load succeeds or fails. The
 * adapter, the item position and the request options are fixed when the listener is built and read
 * back on each click.
 */
package app.home.recommended;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

import util.Checks;

public final class ImageLoadClickListener implements View.OnClickListener {
    public final RecommendedAdapter recommendedAdapter;
    public final int position;
    public final RequestOptions requestOptions;

    public ImageLoadClickListener(RecommendedAdapter recommendedAdapter, int position, RequestOptions requestOptions) {
        this.recommendedAdapter = recommendedAdapter;
        this.position = position;
        this.requestOptions = requestOptions;
    }

    @Override
    public final void onClick(View view) {
        // The stored position indexes items as they stand at click time, not when the listener was
        // built.
        RecommendedAdapter recommendedAdapter = this.recommendedAdapter;
        int position = this.position;
        RequestOptions requestOptions = this.requestOptions;
        Checks.checkNotNullParameter(recommendedAdapter, "this$0");
        // The image is cached at every disk level, and submit() loads it with no view target, so
        // only the listener sees the result.
        Checks.checkNotNullParameter(requestOptions, "$requestOptions");
        ((RequestBuilder) Glide.with(recommendedAdapter.homePage).asDrawable().load(recommendedAdapter.items.get(position).postFeaturedImage).apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new ImageLoadListener(recommendedAdapter, position))
                .submit();
    }
}
