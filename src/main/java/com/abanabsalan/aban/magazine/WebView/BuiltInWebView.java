/*
 * onCreate reads its input from the extras that open() writes under the key constants. It tints
 * and fills the title bar and overlay, loads the link in the web view and hands the post to
 * ArticleIndexer. On a first creation only, it raises the stored count of each of the post's tags.
 */
package com.abanabsalan.aban.magazine.WebView;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.webkit.WebViewClient;

import com.abanabsalan.aban.magazine.R;

import app.dispatch.SwitchRunnable;
import appindex.ArticleIndexer;
import base.BaseActivity;
import databinding.BuiltInWebViewBinding;
import listeners.AnimatedClickListener;

/**
 * Shows one post's page inside the app, tinted with the two colours taken from its featured image.
 * The menu button reveals an overlay with the post's title and excerpt. Opening a post counts its tags
 * in the "Tags" preferences (tag id to count), which the home page recommends posts from.
 */
public class BuiltInWebView extends BaseActivity {
    public static final String WEB_LINK = "WebLink";
    public static final String PRIMARY_COLOR = "PrimaryColor";
    public static final String SECONDARY_COLOR = "SecondaryColor";
    public static final String POST_ID = "PostId";
    public static final String POST_FEATURED_IMAGE = "PostFeaturedImage";
    public static final String POST_TITLE = "PostTitle";
    public static final String POST_CONTENT = "PostContent";
    public static final String POST_TAGS = "PostTags";
    public static final String POST_EXCERPT = "PostExcerpt";
    public static final String POST_LINK = "PostLink";
    public static final String POST_CATEGORIES = "PostCategories";

    public BuiltInWebViewBinding binding;

    public static void open(Activity activity, String url, int primaryColor, int secondaryColor, String postId,
                            String postFeaturedImage, String postTitle, String postContent, String postTags,
                            String postExcerpt, String postLink, String postCategories) {
        activity.startActivity(new Intent(activity, BuiltInWebView.class)
                .putExtra(WEB_LINK, url)
                .putExtra(PRIMARY_COLOR, primaryColor)
                .putExtra(SECONDARY_COLOR, secondaryColor)
                .putExtra(POST_ID, postId)
                .putExtra(POST_FEATURED_IMAGE, postFeaturedImage)
                .putExtra(POST_TITLE, postTitle)
                .putExtra(POST_CONTENT, postContent)
                .putExtra(POST_TAGS, postTags)
                .putExtra(POST_EXCERPT, postExcerpt)
                .putExtra(POST_LINK, postLink)
                .putExtra(POST_CATEGORIES, postCategories));
    }

    public BuiltInWebViewBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BuiltInWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // When an extra is absent, the colours fall back to the same resources ColorExtractor uses
        // when Palette finds no swatch.
        int primaryColor = intent.getIntExtra(PRIMARY_COLOR, getColor(R.color.default_color_dark));
        int secondaryColor = intent.getIntExtra(SECONDARY_COLOR, getColor(R.color.pink));
        // fromHtml turns markup and entities into plain text; String.valueOf turns an absent title
        // into the text "null" rather than a NullPointerException.
        String postTitle = Html.fromHtml(String.valueOf(intent.getStringExtra(POST_TITLE)), 0).toString();

        binding.titleBar.setBackgroundColor(primaryColor);
        binding.titleBar.setText(postTitle);
        binding.overlayLayout.setBackgroundColor(secondaryColor);
        binding.overlayTitleView.setText(postTitle);
        // Trimmed because converted paragraphs can leave line breaks around the text.
        binding.overlayExcerptView.setText(Html.fromHtml(String.valueOf(intent.getStringExtra(POST_EXCERPT)), 0).toString().trim());
        binding.menuButton.setOnClickListener(new AnimatedClickListener(this, 1));

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this web view instead of handing them
        // to a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        // The link goes to SwitchRunnable, posted to the web view's queue, so it runs after
        // onCreate.
        binding.webView.post(new SwitchRunnable(this, intent.getStringExtra(WEB_LINK), 1));

        // Indexed under the converted title and POST_LINK, not WEB_LINK, which is the page the web
        // view loads.
        new ArticleIndexer(this).indexArticle(postTitle, intent.getStringExtra(POST_LINK));

        // Each tag of the opened post counts once more toward the posts recommended on the home page.
        String postTags = intent.getStringExtra(POST_TAGS);
        // savedInstanceState is null only on a first creation, so a rotation or other recreation
        // does not count the tags again.
        if (savedInstanceState == null && postTags != null) {
            SharedPreferences tags = getSharedPreferences("Tags", MODE_PRIVATE);
            SharedPreferences.Editor editor = tags.edit();
            // Pieces are not trimmed, and empty ones are skipped: "12,,40," counts 12 and 40,
            // while "12, 40" counts "12" and " 40" as separate keys.
            for (String tag : postTags.split(",")) {
                // Counts are read from the stored values, not the pending edits, so a tag listed
                // twice, as in "12,12" with 12 at 3, ends at 4, not 5.
                if (!tag.isEmpty()) editor.putInt(tag, tags.getInt(tag, 0) + 1);
            }
            // One apply writes all the counts asynchronously.
            editor.apply();
        }
    }
}
