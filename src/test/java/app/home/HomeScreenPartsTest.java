/*
 * Checks the home screen's interactive parts against a SiteStandIn: popup reveals, section buttons
 * that scroll, lists that hide and show again, the offline snackbar and card, and featured-post
 * paging. The main looper is advanced by simulated time through idle, so delays such as reveal
 * animations run without real waiting, while await also sleeps so that network threads can answer.
 * Each test resets the static category page and the night mode, and stores the site address and
 * language, before HomePage is built.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.abanabsalan.aban.magazine.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Lazy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import databinding.HomePageViewBinding;
import paging.PagingState;
import site.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenPartsTest {
    private final SiteStandIn site = new SiteStandIn();

    @Before
    public void startSite() throws Exception {
        PagingState.specificCategoryPage = 1;
        // The default night mode is static and outlives a single test, so it is fixed here to keep
        // every activity in the same theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit()
                .putString("SiteAddress", site.start()).putString("Language", "2418").commit();
    }

    @After
    public void stopSite() {
        site.stop();
    }

    @Test
    public void preferencesAndSearchesPopupsOpenAndCloseWithTheirReveals() {
        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        HomePageViewBinding binding = homePage.getHomePageViewBinding();
        // Lets the tasks posted during setup run before the first click.
        idle(200);

        binding.preferencesButton.performClick();
        // The popup is visible as soon as it is clicked, and it stays visible once its 1200 ms
        // reveal has run.
        assertEquals(View.VISIBLE, binding.preferencesPopup.root.getVisibility());
        idle(1200);
        assertEquals(View.VISIBLE, binding.preferencesPopup.root.getVisibility());

        // Opening the searches popup hides the preferences one at once.
        binding.searchesButton.performClick();
        assertEquals(View.INVISIBLE, binding.preferencesPopup.root.getVisibility());
        assertEquals(View.VISIBLE, binding.searchesPopup.root.getVisibility());
        idle(1200);

        // Closing shrinks the popup first; it is hidden once the reveal ends.
        binding.searchesButton.performClick();
        assertEquals(View.VISIBLE, binding.searchesPopup.root.getVisibility());
        idle(1200);
        assertEquals(View.INVISIBLE, binding.searchesPopup.root.getVisibility());

        // Opens the preferences popup again and then closes it. After the reveal it is hidden,
        // like the searches popup.
        binding.preferencesButton.performClick();
        idle(1200);
        binding.preferencesButton.performClick();
        idle(1200);
        assertEquals(View.INVISIBLE, binding.preferencesPopup.root.getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sectionButtonsScrollTheirSectionsUnderTheHeader() throws Exception {
        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        HomePageViewBinding binding = homePage.getHomePageViewBinding();
        // Waits until every section has content: 8 newest posts, 4 products, at least 2 featured
        // posts and some categories.
        await(() -> count(binding.newestPostsRecyclerView) == 8 && count(binding.productShowcaseRecyclerView) == 4
                && count(binding.featuredPostsRecyclerView) >= 2 && count(binding.primaryCategoryList) > 0);
        // Each section notes its offset when its items arrive; once every section is laid out,
        // the same items arriving again note them where they finally are.
        idle(1500);
        for (Lazy<?> holder : List.of(homePage.getHomePageLiveData().newestPostsData, homePage.getHomePageLiveData().featuredPostsData)) {
            MutableLiveData<Object> liveData = (MutableLiveData<Object>) holder.getValue();
            // Setting the same value again makes the observers run again, so the sections note
            // their offsets against the final layout.
            liveData.setValue(liveData.getValue());
        }
        idle(500);

        NestedScrollView scrollView = binding.scrollView;
        // The scroll view can only scroll between 0 and the content height minus its own height,
        // so this is the largest reachable scrollY.
        int maxScroll = binding.contentLayout.getHeight() - scrollView.getHeight();
        View[] buttons = {binding.sectionButtons.productShowcaseButton, binding.sectionButtons.newestPostsButton};
        View[] sections = {binding.productShowcaseContainer, binding.newestPostsContainer};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // 120 frames of 16 ms give about 1.9 s of simulated time. computeScroll moves the
            // smooth scroll one step on each frame.
            for (int frame = 0; frame < 120; frame++) {
                idle(16);
                scrollView.computeScroll();
            }
            // The target is the section's top minus the header height, clamped to the range that
            // can be scrolled. For example, with a section at y 500, a 120 px header and a
            // maxScroll of 700, the target is 380.
            int expected = Math.max(0, Math.min(maxScroll, Math.round(sections[i].getY()) - binding.header.getHeight()));
            assertEquals("section " + i, expected, scrollView.getScrollY());
        }
        // A positive maxScroll shows that the page really scrolls, so the earlier checks are not
        // satisfied by an expected value of 0.
        assertTrue(maxScroll > 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newestPostsAndStoreHiddenByAnEmptyListShowAgainWithTheNextOne() throws Exception {
        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        HomePageViewBinding binding = homePage.getHomePageViewBinding();
        await(() -> count(binding.newestPostsRecyclerView) == 8 && count(binding.productShowcaseRecyclerView) == 4);

        for (Lazy<?> holder : List.of(homePage.getHomePageLiveData().newestPostsData, homePage.getHomePageLiveData().featuredPostsData)) {
            MutableLiveData<Object> liveData = (MutableLiveData<Object>) holder.getValue();
            Object items = liveData.getValue();
            // An empty list is published first and then the original one. Both sections must be
            // visible again after the second value.
            liveData.setValue(new ArrayList<>());
            liveData.setValue(items);
        }

        for (View list : new View[]{binding.newestPostsContainer, binding.newestPostsRecyclerView,
                binding.productShowcaseContainer, binding.productShowcaseRecyclerView}) {
            assertEquals(View.VISIBLE, list.getVisibility());
        }
    }

    @Test
    public void offlineTheSnackbarOpensWifiSettingsAndTheOfflineCardAppears() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is set to disconnected Wi-Fi before the activity is built, so the
        // page starts offline.
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        idle(500);

        TextView message = homePage.findViewById(com.google.android.material.R.id.snackbar_text);
        TextView action = homePage.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("No Internet Connection", message.getText().toString());
        assertEquals("Turn On", action.getText().toString());
        action.performClick();
        ShadowActivity.IntentForResult wifi = shadowOf(homePage).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, wifi.intent.getAction());
        // Both the snackbar action and the offline card open the Wi-Fi settings with request code
        // 111.
        assertEquals(111, wifi.requestCode);

        // Wi-Fi and mobile data lost together, and staying lost, put the offline card over the
        // page once; tapping it opens the Wi-Fi settings too and closes the page.
        Network wifiNetwork = ShadowNetwork.newInstance(1);
        Network mobileNetwork = ShadowNetwork.newInstance(2);
        // Every registered network callback sees both networks come up and then both drop, the
        // case the page treats as lost connectivity.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            callback.onAvailable(wifiNetwork);
            callback.onAvailable(mobileNetwork);
            callback.onLost(wifiNetwork);
            callback.onLost(mobileNetwork);
        }
        // Advances simulated time, so the offline card can appear if it is posted with a delay.
        idle(1200);
        View card = homePage.findViewById(R.id.noInternetImage);
        assertNotNull(card);
        // The card's parent sits directly under the page's root view, so the card covers the whole
        // page.
        assertSame(homePage.getHomePageViewBinding().rootView, ((View) card.getParent()).getParent());
        card.performClick();
        ShadowActivity.IntentForResult cardWifi = shadowOf(homePage).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, cardWifi.intent.getAction());
        assertEquals(111, cardWifi.requestCode);
        assertTrue(homePage.isFinishing());
    }

    @Test
    public void featuredPostsAppendPagesAndStopAtTheEmptyPage() throws Exception {
        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        HomePageViewBinding binding = homePage.getHomePageViewBinding();
        RecyclerView featured = binding.featuredPostsRecyclerView;
        await(() -> count(featured) == 2);
        // The first page holds two posts, and the slider's range ends at index 1, the last item.
        assertEquals(1, homePage.featuredPostsSlider.range.getLast());

        // 777 ms after the first page the second one is fetched and appended; the slider then
        // runs up to the last item, not one past it.
        idle(800);
        await(() -> count(featured) == 4);
        assertEquals(3, homePage.featuredPostsSlider.range.getLast());
        // Lets the slider settle before the fling.
        idle(100);

        // A fling asks for the third page, which the site does not have: the posts stay and
        // paging stops.
        featured.fling(-8000, 0);
        // Waits until a failed page turns canLoadMore off.
        await(() -> !homePage.canLoadMore);
        assertEquals(4, count(featured));
        assertEquals(View.VISIBLE, binding.featuredPostsContainer.getVisibility());
        assertEquals(View.VISIBLE, featured.getVisibility());
        // Counts the category 199 requests so far. A fling back must not add any, because paging
        // has stopped.
        long pageRequests = site.requests().stream().filter(request -> request.contains("categories=199")).count();
        featured.fling(8000, 0);
        idle(500);
        assertEquals(pageRequests, site.requests().stream().filter(request -> request.contains("categories=199")).count());
        assertFalse(homePage.canLoadMore);
    }

    private static void idle(long millis) {
        // idleFor moves the paused looper's clock forward by millis and runs every task due by
        // then, so delays are simulated and not real waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int count(RecyclerView recyclerView) {
        // Returns -1 when there is no adapter yet, so a condition such as count == 0 cannot pass
        // before the list is set up.
        return recyclerView.getAdapter() == null ? -1 : recyclerView.getAdapter().getItemCount();
    }

    /**
     * Tries up to 400 times, each time advancing 10 ms of simulated time and sleeping 25 ms of
     * real time, about 10 s in all. A final idle runs results that arrived during the last sleep,
     * and the method fails with "timed out" if the condition still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle(10);
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
