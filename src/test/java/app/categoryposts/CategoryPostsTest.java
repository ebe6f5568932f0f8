/*
 * Robolectric tests of the post list for category 199, named Featured, against a local site from
 * SiteStandIn. They cover the listed ids and title, opening a tapped post in BuiltInWebView with
 * colours taken from its image, colouring from a given drawable, and sharing. Setup stores the
 * site address, opens the screen with the category extras and waits for the first posts. row()
 * forces a layout so rows can be found.
 */
package app.categoryposts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.CategoriesConfigurations.UI.AllCategoryPosts;
import com.abanabsalan.aban.magazine.R;
import com.abanabsalan.aban.magazine.WebView.BuiltInWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.posts.PostItem;
import site.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class CategoryPostsTest {
    private SiteStandIn site;
    private AllCategoryPosts screen;

    @Before
    public void openCategory199() throws Exception {
        site = new SiteStandIn();
        String siteAddress = site.start();
        Context context = RuntimeEnvironment.getApplication();
        // Written with commit so that AllCategoryPosts reads this address when it starts.
        context.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit().putString("SiteAddress", siteAddress).commit();
        Intent intent = new Intent(context, AllCategoryPosts.class)
                .putExtra(AllCategoryPosts.CATEGORY_ID, "199").putExtra(AllCategoryPosts.CATEGORY_NAME, "Featured");
        screen = Robolectric.buildActivity(AllCategoryPosts.class, intent).setup().get();
        // Every test begins with posts already loaded. A site that never answers fails here after
        // 20 seconds.
        await(() -> !screen.categoryPostsAdapter.items.isEmpty());
    }

    @After
    public void stopSite() {
        site.stop();
    }

    @Test
    public void listsTheCategoryPostsOfTheLanguageFromTheSite() {
        // The list must hold exactly these ids, in this order.
        assertEquals(List.of("107", "105", "103", "101"), ids(screen.categoryPostsAdapter.items));
        assertEquals("Featured", screen.getBinding().screenTitleView.getText().toString());
        CategoryPostViewHolder row = row(0);
        // The row shows the title as text with its HTML removed, the same as plain() produces.
        assertEquals(plain(screen.categoryPostsAdapter.items.get(0).postTitle), row.titleView.getText().toString());
    }

    @Test
    public void tappingAPostLoadsItsImageAndOpensItInTheWebViewer() {
        PostItem post = screen.categoryPostsAdapter.items.get(1);
        // The click first loads the image and only then opens the viewer, so the test waits for
        // the started activity instead of reading it at once.
        row(1).rootView.performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuiltInWebView.class.getName(), opened.getComponent().getClassName());
        assertEquals(post.postLink, opened.getStringExtra(BuiltInWebView.WEB_LINK));
        assertEquals(post.postId, opened.getStringExtra(BuiltInWebView.POST_ID));
        assertEquals(post.postTitle, opened.getStringExtra(BuiltInWebView.POST_TITLE));
        assertEquals(post.postTags, opened.getStringExtra(BuiltInWebView.POST_TAGS));
        assertEquals(post.postCategories, opened.getStringExtra(BuiltInWebView.POST_CATEGORIES));
        // The featured image URL is cut to its path from /wp-content, and that path must be among
        // the requests the site received.
        assertTrue(site.requests().contains(post.postFeaturedImage.substring(post.postFeaturedImage.indexOf("/wp-content"))));
        // The stand-in's image is one grey-blue (#8FA3BF, #88A0B8 in Palette's 5-bit colours): it is
        // the dominant colour, and having no vibrant swatch the secondary colour falls back.
        assertEquals(0xFF88A0B8, opened.getIntExtra(BuiltInWebView.PRIMARY_COLOR, 0));
        assertEquals(screen.getColor(R.color.pink), opened.getIntExtra(BuiltInWebView.SECONDARY_COLOR, 0));

        // The viewer is built from the very intent that was started, which checks that its extras
        // alone load the page and the title.
        BuiltInWebView webViewer = Robolectric.buildActivity(BuiltInWebView.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(post.postLink, shadowOf(webViewer.getBinding().webView).getLastLoadedUrl());
        assertEquals(plain(post.postTitle), webViewer.getBinding().titleBar.getText().toString());
    }

    @Test
    public void coloursComeFromTheImageAndTheLogoStandsInForAMissingOne() {
        // Each channel of (200, 16, 48) has its low three bits clear, so Palette's 5-bit colours
        // keep it exactly, unlike #8FA3BF above. Being vivid, it also fills the vibrant swatch, so
        // both colours match.
        int vividRed = Color.rgb(200, 16, 48);
        Bitmap image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        image.eraseColor(vividRed);
        // Runs OpenWebViewRunnable directly for item 0 with a ready drawable, with no image load.
        new OpenWebViewRunnable(screen.categoryPostsAdapter, 0, new BitmapDrawable(screen.getResources(), image)).run();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(vividRed, opened.getIntExtra(BuiltInWebView.PRIMARY_COLOR, 0));
        assertEquals(vividRed, opened.getIntExtra(BuiltInWebView.SECONDARY_COLOR, 0));

        // A null drawable still opens the viewer with the post link.
        new OpenWebViewRunnable(screen.categoryPostsAdapter, 0, null).run();
        opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.categoryPostsAdapter.items.get(0).postLink, opened.getStringExtra(BuiltInWebView.WEB_LINK));
    }

    @Test
    public void sharingAPostSendsItsPlainTitleExcerptAndLink() {
        PostItem post = screen.categoryPostsAdapter.items.get(0);
        row(0).shareIcon.performClick();

        Intent shared = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        // Only the start and end are checked. The text must begin with the plain title, a blank
        // line and the trimmed plain excerpt, and end with a blank line and the link, the same way
        // ShareHelper joins them.
        assertTrue(text, text.startsWith(plain(post.postTitle) + "\n\n" + plain(post.postExcerpt).trim()));
        assertTrue(text, text.endsWith("\n\n" + post.postLink));
    }

    private CategoryPostViewHolder row(int position) {
        RecyclerView list = screen.getBinding().postsList;
        // Under Robolectric no children are laid out without a measure and layout pass, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return (CategoryPostViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static String plain(String html) {
        // Flag 0 selects legacy mode, which drops tags and decodes entities, matching the text the
        // screens show.
        return android.text.Html.fromHtml(html, 0).toString();
    }

    private static List<String> ids(List<PostItem> posts) {
        List<String> ids = new ArrayList<>();
        for (PostItem post : posts) {
            ids.add(post.postId);
        }
        return ids;
    }

    static void await(BooleanSupplier condition) {
        // The same polling used in setup: up to 20 seconds, idling the main looper every 20 ms.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
