/*
 * Opens one post in the built-in web view, coloured from its feature image. run reads the post's
 * fields from the adapter's items at the stored position. It takes a primary and a secondary
 * colour from the drawable and passes them with the fields to BuiltInWebView.open.
 * WebViewRequestListener posts it to the UI thread after the image load ends. A null icon, as on a
 * failed load, makes both colours come from the official business logo drawable.
 */
package app.categoryposts;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import colors.ColorExtractor;

import com.abanabsalan.aban.magazine.R;
import com.abanabsalan.aban.magazine.WebView.BuiltInWebView;

public final class OpenWebViewRunnable
implements Runnable {
    public final PostsListAdapter<?> adapter;
    public final int position;
    public final Drawable icon;

    @Override
    public final void run() {
        PostsListAdapter<?> categoryPostsAdapter = this.adapter;
        int position = this.position;
        Drawable drawable = this.icon;
        Activity allCategoryPosts = categoryPostsAdapter.activity;
        String postId = categoryPostsAdapter.items.get(position).postId;
        String postFeaturedImage = categoryPostsAdapter.items.get(position).postFeaturedImage;
        String postTitle = categoryPostsAdapter.items.get(position).postTitle;
        String postContent = categoryPostsAdapter.items.get(position).postContent;
        String postTags = categoryPostsAdapter.items.get(position).postTags;
        String postExcerpt = categoryPostsAdapter.items.get(position).postExcerpt;
        String postLink = categoryPostsAdapter.items.get(position).postLink;
        String postCategories = categoryPostsAdapter.items.get(position).postCategories;
        Activity activity = categoryPostsAdapter.activity;
        Drawable colorSource;
        // The logo is fetched separately for each colour, so both extractions get a drawable even
        // when icon is null.
        if (drawable == null) {
            colorSource = activity.getDrawable(R.drawable.official_business_logo);
            w9.e_2.f(colorSource);
        } else {
            colorSource = drawable;
        }
        int dominantColor = ColorExtractor.extractPrimaryColor(activity, colorSource);
        Activity hostActivity = categoryPostsAdapter.activity;
        if (drawable == null) {
            drawable = hostActivity.getDrawable(R.drawable.official_business_logo);
            w9.e_2.f(drawable);
        }
        int vibrantColor = ColorExtractor.extractSecondaryColor(hostActivity, drawable);
        // The link is passed twice: once as the page to load and once among the post fields.
        BuiltInWebView.open(allCategoryPosts, categoryPostsAdapter.items.get(position).postLink, dominantColor, vibrantColor, postId, postFeaturedImage, postTitle, postContent, postTags, postExcerpt, postLink, postCategories);
    }
    public OpenWebViewRunnable(PostsListAdapter<?> adapter, int position, Drawable icon) {
        this.adapter = adapter;
        this.position = position;
        this.icon = icon;
    }
}
