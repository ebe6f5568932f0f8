/*
 * Glide listener that shows a loaded feature image in one post row. onResourceReady posts a type 0
 * TaskRunnable to the adapter's activity UI thread, and that runnable sets the drawable on the
 * holder's feature image view.
 */
package app.categoryposts;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

public final class DrawableRequestListener implements RequestListener<Drawable> {
    public final CategoryPostsAdapter adapter;
    public final CategoryPostViewHolder viewHolder;

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable)resource;
        this.adapter.activity.runOnUiThread(new TaskRunnable(this.viewHolder, drawable, 0));
        // Returning false lets Glide go on to notify its target in the usual way.
        return false;
    }

    public DrawableRequestListener(CategoryPostsAdapter adapter, CategoryPostViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load leaves the row's image view as it was.
        return false;
    }
}
