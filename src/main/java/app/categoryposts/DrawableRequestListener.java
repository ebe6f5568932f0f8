package app.categoryposts;

import android.graphics.drawable.Drawable;

import app.imageload.DataSource;

import c6.h_2;

import d6.g_2;

import m5.q_2;

/**
 * Listener for a row's image load: on success it hands the drawable to the UI thread for the
 * holder's image view. The failure callback does nothing.
 */
public final class DrawableRequestListener implements h_2 {
    public final CategoryPostsAdapter adapter;
    public final CategoryPostViewHolder viewHolder;

    @Override
    public boolean k(Object resource, Object model, g_2 target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable)resource;
        this.adapter.activity.runOnUiThread(new TaskRunnable(this.viewHolder, drawable, 0));
        return false;
    }

    public DrawableRequestListener(CategoryPostsAdapter adapter, CategoryPostViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean m(q_2 exception, Object model, g_2 target, boolean isFirstResource) {
        return false;
    }
}
