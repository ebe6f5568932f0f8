/*
 * Robolectric tests of HomePage against a SiteStandIn site server: the sections it fills, the ones
 * it hides, its theme toggle, paging of featured posts, and opening posts. Each test calls
 * startSite, which starts the given server, saves its address and a Language value in
 * UserPreferences, and keeps the server for stopSite to stop afterwards. setUp resets state that
 * outlives a test in this sandbox: the static paging counter, AppCompat's list of activity
 * delegates and the default night mode. Loads finish off the main thread, so tests poll with
 * await; count treats a list without an adapter as -1, so an unset list never matches an expected
 * count.
 */
package com.abanabsalan.aban.magazine.HomePageConfigurations.UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.AbanMagazinePhoneApplication;
import com.abanabsalan.aban.magazine.R;
import com.abanabsalan.aban.magazine.WebView.BuiltInWebView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.posts.PostItem;
import databinding.HomePageViewBinding;
import paging.PagingState;
import site.SiteStandIn;
import slider.ArticlesSliderAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private SiteStandIn site;

    @Before
    public void setUp() throws Exception {
        // PagingState.specificCategoryPage is static, so it is set back to 1 before each test.
        PagingState.specificCategoryPage = 1;
        // Activities of earlier tests in this sandbox are never destroyed; a night mode switch would recreate them too.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // Each test starts in light mode, as the toggle tests expect.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @After
    public void stopSite() {
        // site is set by startSite, which every test calls.
        site.stop();
    }

    @Test
    public void launcherShowsTheHomeLayoutWithEachSectionFilledFromTheSite() throws Exception {
        startSite(new SiteStandIn());
        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        HomePageViewBinding binding = homePage.getHomePageViewBinding();

        assertTrue(homePage.getApplication() instanceof AbanMagazinePhoneApplication);
        // The view binding's root is the content view itself.
        assertSame(binding.getRoot(), ((ViewGroup) homePage.findViewById(android.R.id.content)).getChildAt(0));
        // The category items may fall in either list; only their total of 3 is fixed.
        await(() -> count(binding.newestPostsRecyclerView) == 8 && count(binding.productShowcaseRecyclerView) == 4
                && count(binding.featuredPostsRecyclerView) == 2
                && count(binding.primaryCategoryList) + count(binding.secondaryCategoryList) == 3
                && count(binding.instagramHighlightsRecyclerView) == 3);

        assertEquals(View.VISIBLE, binding.newestPostsContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.featuredPostsContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.productShowcaseContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.instagramHighlightsRecyclerView.getVisibility());
        assertEquals("Desk lamps", firstTitle(binding.newestPostsRecyclerView));
        // Primary category items are TextViews themselves.
        assertEquals("Art", ((TextView) binding.primaryCategoryList.getLayoutManager().findViewByPosition(0)).getText().toString());
        // Without saved tags there is nothing to recommend, so that section stays hidden.
        assertEquals(View.GONE, binding.recommendedPostsContainer.getVisibility());
    }

    @Test
    public void sectionsWithoutPostsAreHiddenWhileTheStoreStillShows() throws Exception {
        File data = Files.createTempDirectory("site").toFile();
        for (String file : new String[]{"pages.json", "products.json", "categories.json"}) {
            // The other site files are copied unchanged, so only the posts are missing.
            Files.copy(new File("stubs/site/data", file).toPath(), new File(data, file).toPath());
        }
        // An empty posts list.
        Files.writeString(new File(data, "posts.json").toPath(), "[]");
        startSite(new SiteStandIn(data));
        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        HomePageViewBinding binding = homePage.getHomePageViewBinding();

        // The newest and featured lists are hidden once their empty loads complete, while the
        // store still lists its 4 products.
        await(() -> count(binding.productShowcaseRecyclerView) == 4 && binding.newestPostsRecyclerView.getVisibility() == View.GONE
                && binding.featuredPostsRecyclerView.getVisibility() == View.GONE);

        assertEquals(View.GONE, binding.newestPostsContainer.getVisibility());
        assertEquals(View.GONE, binding.featuredPostsContainer.getVisibility());
        assertEquals(View.VISIBLE, binding.productShowcaseContainer.getVisibility());
    }

    @Test
    public void themeToggleFlipsTheModeThenRefreshesTheSectionsAndAppliesTheTheme() throws Exception {
        startSite(new SiteStandIn());
        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        HomePageViewBinding binding = homePage.getHomePageViewBinding();
        await(() -> count(binding.newestPostsRecyclerView) == 8);
        AtomicInteger refreshed = new AtomicInteger();
        // The three-argument callback reports items changed with a payload; refreshed adds up
        // their counts.
        binding.newestPostsRecyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                refreshed.addAndGet(itemCount);
            }
        });

        binding.preferencesPopup.modeAnimation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click flips the saved mode to 1 at once, but the default night mode stays unchanged
        // until the delay passes.
        assertEquals(1, homePage.getHomeSettings().getMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // In dark mode the sections are refreshed 1133 ms later, then the theme is applied.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1133));
        // The refresh covered all 8 newest posts.
        assertEquals(8, refreshed.get());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void everyNewHomePageShowsTheFeaturedPostsFromTheFirstPageEachOnce() throws Exception {
        startSite(new SiteStandIn());
        ActivityController<HomePage> controller = Robolectric.buildActivity(HomePage.class).setup();
        RecyclerView featured = controller.get().getHomePageViewBinding().featuredPostsRecyclerView;
        await(() -> count(featured) == 2);
        List<String> firstPage = titles(featured);
        // After 800 ms the second page of featured posts is appended, making 4 posts with no
        // duplicates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        await(() -> count(featured) == 4);
        List<String> allPosts = titles(featured);
        assertEquals(4, new HashSet<>(allPosts).size());

        // The theme switch recreates the page, which pages from the start again.
        controller.get().getHomePageViewBinding().preferencesPopup.modeAnimation.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // The recreated activity has a new binding, so it is read again from the controller; 1200
        // ms covers the 1133 ms delay.
        RecyclerView featuredAfterSwitch = controller.get().getHomePageViewBinding().featuredPostsRecyclerView;
        await(() -> count(featuredAfterSwitch) == 2);
        // The recreated page shows the same first page and then the same four posts in order, so
        // paging starts again from page one.
        assertEquals(firstPage, titles(featuredAfterSwitch));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        await(() -> count(featuredAfterSwitch) == 4);
        assertEquals(allPosts, titles(featuredAfterSwitch));

        // Backed out of, then started again from the launcher in the same process.
        controller.pause().stop().destroy();
        // A new activity in the same process also starts from the first page.
        RecyclerView again = Robolectric.buildActivity(HomePage.class).setup().get().getHomePageViewBinding().featuredPostsRecyclerView;
        await(() -> count(again) == 2);
        assertEquals(firstPage, titles(again));
    }

    @Test
    public void tappingANewestOrFeaturedPostOpensItColouredFromItsImage() throws Exception {
        startSite(new SiteStandIn());
        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        HomePageViewBinding binding = homePage.getHomePageViewBinding();
        await(() -> count(binding.newestPostsRecyclerView) == 8 && count(binding.featuredPostsRecyclerView) == 2);

        for (RecyclerView list : new RecyclerView[]{binding.newestPostsRecyclerView, binding.featuredPostsRecyclerView}) {
            while (shadowOf(homePage).getNextStartedActivity() != null) ;
            // Earlier started activities are drained first, so the one awaited comes from this
            // tap; the tapped row's adapter position picks the post it should open.
            View row = list.getChildAt(0);
            PostItem post = ((ArticlesSliderAdapter) list.getAdapter()).items.get(list.getChildAdapterPosition(row));
            row.performClick();
            await(() -> shadowOf(homePage).peekNextStartedActivity() != null);
            Intent opened = shadowOf(homePage).getNextStartedActivity();
            assertEquals(post.postLink, opened.getStringExtra(BuiltInWebView.WEB_LINK));
            // The stand-in's featured image is one grey-blue.
            assertEquals(0xFF88A0B8, opened.getIntExtra(BuiltInWebView.PRIMARY_COLOR, 0));
        }
    }

    @Test
    public void aPostWhoseImageFailsToLoadStillOpensFromNewestAndRecommended() throws Exception {
        File data = Files.createTempDirectory("site").toFile();
        for (String file : new String[]{"pages.json", "products.json", "categories.json"}) {
            Files.copy(new File("stubs/site/data", file).toPath(), new File(data, file).toPath());
        }
        Files.writeString(new File(data, "posts.json").toPath(), Files.readString(new File("stubs/site/data/posts.json").toPath())
                .replace("/wp-content/uploads/", "/wp-json/missing/"));
        startSite(new SiteStandIn(data));
        // One saved tag gives the recommended section posts to show.
        RuntimeEnvironment.getApplication().getSharedPreferences("Tags", Context.MODE_PRIVATE).edit().putInt("23", 1).commit();
        HomePage homePage = Robolectric.buildActivity(HomePage.class).setup().get();
        HomePageViewBinding binding = homePage.getHomePageViewBinding();
        await(() -> count(binding.newestPostsRecyclerView) == 8 && count(binding.recommendedPostsRecyclerView) > 0);

        View newest = binding.newestPostsRecyclerView.getChildAt(0);
        // In the recommended list, the tap goes to the item's readMoreView.
        View recommended = binding.recommendedPostsRecyclerView.getChildAt(0).findViewById(R.id.readMoreView);
        for (View tapped : new View[]{newest, recommended}) {
            while (shadowOf(homePage).getNextStartedActivity() != null) ;
            tapped.performClick();
            await(() -> shadowOf(homePage).peekNextStartedActivity() != null);
            // The post still opens, with a link ending in /post- and a number.
            assertTrue(shadowOf(homePage).getNextStartedActivity().getStringExtra(BuiltInWebView.WEB_LINK).matches(".*/post-\\d+/"));
        }
    }

    private static List<String> titles(RecyclerView recyclerView) {
        // Returns the titles in adapter order, used to compare pages across activities.
        return ((ArticlesSliderAdapter) recyclerView.getAdapter()).items.stream().map(post -> post.postTitle).collect(Collectors.toList());
    }

    private void startSite(SiteStandIn standIn) throws Exception {
        site = standIn;
        String siteAddress = site.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit()
                .putString("SiteAddress", siteAddress).putString("Language", "2418").commit();
    }

    private static int count(RecyclerView recyclerView) {
        // -1 marks a list with no adapter yet, so it is never taken for an empty one.
        return recyclerView.getAdapter() == null ? -1 : recyclerView.getAdapter().getItemCount();
    }

    private static String firstTitle(RecyclerView recyclerView) {
        return ((TextView) recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.itemTitle)).getText().toString();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The loop runs up to 400 rounds of 25 ms, about 10 seconds, then does a last idle and
        // check.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
