package app.categoryposts;

import android.view.View;

import c6.i_2;

import m5.k_2;

/**
 * On click, loads the featured image of the post at the captured index using the given request
 * options. WebViewRequestListener opens the post only when that load succeeds.
 */
public final class ImageLoadClickListener implements View.OnClickListener {
    public final CategoryPostsAdapter adapter;
    public final i_2 requestOptions;
    public final int position;

    @Override
    public final void onClick(View v) {
        CategoryPostsAdapter categoryPostsAdapter = this.adapter;
        int position = this.position;
        i_2 requestOptions = this.requestOptions;
        ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.e(categoryPostsAdapter.activity).i().C(categoryPostsAdapter.items.get(position).postFeaturedImage).a(requestOptions).d(k_2.a)).A(new WebViewRequestListener(categoryPostsAdapter, position)).E();
    }
    public ImageLoadClickListener(CategoryPostsAdapter adapter, int position, i_2 requestOptions) {
        this.adapter = adapter;
        this.position = position;
        this.requestOptions = requestOptions;
    }
}
