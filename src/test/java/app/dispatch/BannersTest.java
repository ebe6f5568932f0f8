/*
 * Checks that the home screen shows its top and bottom banners and an active interstitial session.
 * Before each test a SiteStandIn is started and its address is stored under "SiteAddress" in
 * "UserPreferences", and the site is stopped after the test.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import app.session.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.BannerAdLoader;
import site.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class BannersTest {
    private SiteStandIn site;

    @Before
    public void setUp() throws Exception {
        site = new SiteStandIn();
        // commit writes synchronously, so the address is in place before HomePage is built and
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
                .edit().putString("SiteAddress", site.start()).commit();
    }

    @After
    public void tearDown() {
        site.stop();
    }

    @Test
    public void homeBannersAndInterstitialLoadAndShow() {
        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        // Runs the tasks queued on the main looper, so that banner and interstitial loading posted
        // during setup takes place before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Both banners have to be visible and hold at least one child view, the placeholder ad.
        for (BannerAdLoader banner : new BannerAdLoader[]{homePage.getHomePageViewBinding().topBanner, homePage.getHomePageViewBinding().bottomBanner}) {
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertTrue("the placeholder ad shows", banner.getChildCount() > 0);
        }
        // The interstitial session has to be active, shown on this HomePage, and use
        // ResultMapper.IDENTITY as its listener.
        Session interstitial = homePage.host.session;
        assertNotNull(interstitial);
        assertTrue(interstitial.active);
        assertSame(homePage, interstitial.shownOn);
        assertSame(ResultMapper.IDENTITY, interstitial.listener);
    }
}
