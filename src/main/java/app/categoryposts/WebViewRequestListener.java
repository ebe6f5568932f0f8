package app.categoryposts;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Callback of the click-triggered image load: it opens the post on the UI thread with the loaded
 * drawable, or without one when the load fails.
 */
public final class WebViewRequestListener implements RequestListener<Drawable> {
    public final PostsListAdapter<?> adapter;
    public final int position;

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable)resource;
        PostsListAdapter<?> categoryPostsAdapter = this.adapter;
        categoryPostsAdapter.activity.runOnUiThread(new OpenWebViewRunnable(categoryPostsAdapter, this.position, drawable));
        return false;
    }

    public WebViewRequestListener(PostsListAdapter<?> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Without the image the post opens coloured from the fallback logo.
        adapter.activity.runOnUiThread(new OpenWebViewRunnable(adapter, position, null));
        return false;
    }
}
