package app.categoryposts;

import android.graphics.drawable.Drawable;

import app.imageload.DataSource;

import c6.h_2;

import d6.g_2;

import m5.q_2;

/**
 * Success callback of the click-triggered image load: it opens the post on the UI thread with the
 * loaded drawable. When the load fails, nothing opens.
 */
public final class WebViewRequestListener implements h_2 {
    public final CategoryPostsAdapter adapter;
    public final int position;

    @Override
    public boolean k(Object resource, Object model, g_2 target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable)resource;
        CategoryPostsAdapter categoryPostsAdapter = this.adapter;
        categoryPostsAdapter.activity.runOnUiThread(new OpenWebViewRunnable(categoryPostsAdapter, this.position, drawable));
        return false;
    }

    public WebViewRequestListener(CategoryPostsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean m(q_2 exception, Object model, g_2 target, boolean isFirstResource) {
        return false;
    }
}
