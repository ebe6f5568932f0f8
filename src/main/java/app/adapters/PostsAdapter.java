/*
 * Adds nothing to CategoryPostsAdapter: binding, image loading and the tap and share listeners all
 * come from the parent.
 */
package app.adapters;

import android.app.Activity;

import app.categoryposts.CategoryPostsAdapter;

/**
 * Rows of the search results: the post rows of the posts lists. A tap opens the post in the
 * built-in web view, coloured from its featured image; the share icon shares it.
 */
public final class PostsAdapter extends CategoryPostsAdapter {

    public PostsAdapter(Activity activity) {
        super(activity);
    }
}
