/*
 * Robolectric tests of the favourites screen against a local site from SiteStandIn. Favourite ids
 * stored in the ".FavoriteIt" preferences must come back as posts from a single posts request, and
 * an empty store must send none. Each test starts the site, points the app at it and stops it
 * afterwards.
 */
package app.campaigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.abanabsalan.aban.magazine.PostsConfigurations.FavoritedPosts.UI.FavoritesPostsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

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
public class FavoritesPostsTest {
    private SiteStandIn site;
    private Context context;

    @Before
    public void startSite() throws Exception {
        site = new SiteStandIn();
        String siteAddress = site.start();
        context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the address is in place before any activity reads
        // SiteAddress.
        context.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit().putString("SiteAddress", siteAddress).commit();
    }

    @After
    public void stopSite() {
        site.stop();
    }

    @Test
    public void listsEveryStoredFavoriteFetchedInOneRequest() {
        // Twelve favorites: more than the site's default page of ten.
        SharedPreferences.Editor favorites = context.getSharedPreferences(".FavoriteIt", Context.MODE_PRIVATE).edit();
        Set<String> favorited = new TreeSet<>();
        for (int id = 101; id <= 112; id++) {
            // The key is the id as text. The TreeSet keeps the expected ids for a comparison that
            // ignores order.
            favorites.putBoolean(String.valueOf(id), true);
            favorited.add(String.valueOf(id));
        }
        favorites.commit();

        FavoritesPostsView screen = Robolectric.buildActivity(FavoritesPostsView.class).setup().get();
        // Volley answers on the main thread, so await must idle the main looper for items to
        // appear.
        await(() -> !screen.categoryPostsAdapter.items.isEmpty());

        Set<String> ids = new TreeSet<>();
        for (PostItem post : screen.categoryPostsAdapter.items) {
            ids.add(post.postId);
        }
        assertEquals(favorited, ids);
        List<String> postRequests = postRequests();
        // One request for all twelve shows the screen does not stop at the site's page of ten. The
        // message lists the requests if the check fails.
        assertEquals(postRequests.toString(), 1, postRequests.size());
        assertEquals(View.VISIBLE, screen.getBinding().adContainer.getVisibility());
    }

    @Test
    public void noStoredFavoritesAsksTheSiteForNothing() throws Exception {
        FavoritesPostsView screen = Robolectric.buildActivity(FavoritesPostsView.class).setup().get();
        // Nothing is awaited here, so a fixed pause gives any unwanted request time to reach the
        // site before the checks run.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.categoryPostsAdapter.items.isEmpty());
        assertTrue(postRequests().isEmpty());
    }

    private List<String> postRequests() {
        List<String> posts = new ArrayList<>();
        for (String request : site.requests()) {
            // Only posts paths count, so image or other fetches leave the totals alone.
            if (request.startsWith("/wp-json/wp/v2/posts")) {
                posts.add(request);
            }
        }
        return posts;
    }

    private static void await(java.util.function.BooleanSupplier condition) {
        // Polls for up to 20 seconds, idling the main looper and sleeping 20 ms between checks.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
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
