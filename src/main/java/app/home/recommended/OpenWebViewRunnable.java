/*
 * Opens a recommended post in the built-in web view, tinted from its featured image. It reads the
 * post's fields from the adapter item at the stored position and picks the loaded drawable, or the
 * official_business_logo drawable when none arrived. ColorExtractor derives a primary and a
 * secondary colour from that drawable, and everything then goes to BuiltInWebView.open.
 * ImageLoadListener posts it to the UI thread after a Glide load ends.
 */
package app.home.recommended;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.abanabsalan.aban.magazine.R;
import com.abanabsalan.aban.magazine.WebView.BuiltInWebView;

import colors.ColorExtractor;

import util.Checks;

public final class OpenWebViewRunnable implements Runnable {
    public final RecommendedAdapter recommendedAdapter;
    public final int position;
    public final Drawable drawable;

    public OpenWebViewRunnable(RecommendedAdapter recommendedAdapter, int position, Drawable drawable) {
        this.recommendedAdapter = recommendedAdapter;
        this.position = position;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        RecommendedAdapter recommendedAdapter = this.recommendedAdapter;
        int position = this.position;
        Drawable drawable = this.drawable;
        Checks.checkNotNullParameter(recommendedAdapter, "this$0");
        HomePage homePage = recommendedAdapter.homePage;
        // Every field comes from the item at the same position, which must still hold the clicked
        // post when this runs after the asynchronous load.
        String postId = recommendedAdapter.items.get(position).postId;
        String featuredImageUrl = recommendedAdapter.items.get(position).postFeaturedImage;
        String postTitle = recommendedAdapter.items.get(position).postTitle;
        String postContent = recommendedAdapter.items.get(position).postContent;
        String postCategories = recommendedAdapter.items.get(position).postCategories;
        String postTags = recommendedAdapter.items.get(position).postTags;
        String postLink = recommendedAdapter.items.get(position).postLink;
        String postExcerpt = recommendedAdapter.items.get(position).postExcerpt;
        Activity activity = recommendedAdapter.homePage;
        Drawable primaryDrawable;
        // A null drawable comes from onLoadFailed, so the logo supplies the colours instead.
        if (drawable == null) {
            Drawable drawable2 = activity.getDrawable(R.drawable.official_business_logo);
            Checks.checkNotNull(drawable2);
            primaryDrawable = drawable2;
        } else {
            primaryDrawable = drawable;
        }
        int primaryColor = ColorExtractor.extractPrimaryColor(activity, primaryDrawable);
        Activity activity2 = recommendedAdapter.homePage;
        // The logo is fetched again for the secondary colour, so both colours always come from the
        // same image, whether the load succeeded or not.
        if (drawable == null) {
            Drawable drawable3 = activity2.getDrawable(R.drawable.official_business_logo);
            Checks.checkNotNull(drawable3);
            drawable = drawable3;
        }
        // postLink goes in twice, first as the second argument and again among the post fields.
        BuiltInWebView.open(homePage, recommendedAdapter.items.get(position).postLink, primaryColor, ColorExtractor.extractSecondaryColor(activity2, drawable), postId, featuredImageUrl, postTitle, postContent, postTags, postExcerpt, postLink, postCategories);
    }
}
