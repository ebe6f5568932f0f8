/*
 * Click handler that starts a Glide load of the clicked post's feature image with the given
 * request options, keeping all data in the disk cache. It hands the outcome to
 * WebViewRequestListener, which opens the post in the built-in web view whether or not the load
 * succeeds.
 */
package app.categoryposts;

import android.view.View;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoadClickListener implements View.OnClickListener {
    public final PostsListAdapter<?> adapter;
    public final RequestOptions requestOptions;
    public final int position;

    @Override
    public final void onClick(View v) {
        PostsListAdapter<?> categoryPostsAdapter = this.adapter;
        int position = this.position;
        // submit() loads without a view target, so the result reaches only the listener. The
        // position is fixed when the listener is made and indexes items as they are when the click
        // happens.
        RequestOptions requestOptions = this.requestOptions;
        ((RequestBuilder<Drawable>) Glide.with(categoryPostsAdapter.activity).asDrawable().load(categoryPostsAdapter.items.get(position).postFeaturedImage).apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new WebViewRequestListener(categoryPostsAdapter, position)).submit();
    }
    public ImageLoadClickListener(PostsListAdapter<?> adapter, int position, RequestOptions requestOptions) {
        this.adapter = adapter;
        this.position = position;
        this.requestOptions = requestOptions;
    }
}
