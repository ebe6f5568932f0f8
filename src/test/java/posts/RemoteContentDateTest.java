/*
 * Verifies how HomePage reacts to the website data date published through remote config, compared
 * with the stored date of 100. setUp stores the address of a site server as SiteAddress, stores
 * the date 100 and creates an empty posts.json in the cache directory. Each test then publishes a
 * date and starts the activity, draining the main looper before the assertions run. An equal date
 * must keep the cache and leave contentUpdatePending true. A newer date must delete the cache,
 * clear that flag, show the reveal overlay and store the new date.
 */
package posts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import site.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class RemoteContentDateTest {
    private SiteStandIn site;
    private Context app;
    private File cached;

    @Before
    public void setUp() throws Exception {
        site = new SiteStandIn();
        app = RuntimeEnvironment.getApplication();
        // start() returns the address stored under SiteAddress, so HomePage sends its requests to
        // this server. tearDown stops it.
        app.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit().putString("SiteAddress", site.start()).commit();
        // 100 is the baseline: publishing "100" counts as unchanged and "200" as newer.
        app.getSharedPreferences("PostsInformation", Context.MODE_PRIVATE).edit().putLong("WebsiteDataDate", 100L).commit();
        cached = new File(app.getCacheDir(), "posts.json");
        // createNewFile returns false if posts.json already exists, which would fail setup. The
        // tests then look for this file to see whether the cache was cleared.
        assertTrue(cached.createNewFile());
    }

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void sameRemoteDateKeepsTheCache() {
        HomePage homePage = openHomePageWithPublishedDate("100");

        assertTrue(cached.exists());
        // With the same date, the cache file survives and the pending flag stays set.
        assertTrue(homePage.contentUpdatePending);
    }

    @Test
    public void newerRemoteDateAtStartClearsTheCacheShowsTheOverlayAndReloads() {
        HomePage homePage = openHomePageWithPublishedDate("200");

        assertFalse(cached.exists());
        assertFalse(homePage.contentUpdatePending);
        assertEquals(View.VISIBLE, homePage.getHomePageViewBinding().searchReveal.revealContainer.getVisibility());
        // A fresh PostsData reads the stored date back, and the newer remote value 200 has
        // replaced 100.
        assertEquals(200L, new PostsData(app).getWebsiteDataDate());
    }

    private HomePage openHomePageWithPublishedDate(String date) {
        publishWebsiteDataDate(date);
        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        // Runs the work queued on the main looper during startup, so the date comparison has
        // finished before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        return homePage;
    }

    /** What the remote config console publishes. */
    private void publishWebsiteDataDate(String date) {
        // HomePage reads the published date from the RemoteConfigServer preference file, under the
        // key websiteDataDate, as a string.
        app.getSharedPreferences("RemoteConfigServer", Context.MODE_PRIVATE).edit().putString("websiteDataDate", date).commit();
    }
}
