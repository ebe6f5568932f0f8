/*
 * Loads the home page against a local SiteStandIn and checks what each section of
 * HomePageViewModel publishes: newest posts, categories, paged category posts, recommended posts,
 * products and highlights. Every test starts a fresh site, stores its address and then the
 * language in preferences before HomePage is built, and resets the static
 * PagingState.specificCategoryPage. Results arrive on background threads, so await repeatedly runs
 * the main looper and sleeps until a LiveData meets its condition.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.categories.CategoryItemData;
import app.homepage.HomePageViewModel;
import app.posts.PostItem;
import app.product.ProductDataItem;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.abanabsalan.aban.magazine.WebView.BuiltInWebView;

import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.annotation.Config;

import paging.PagingState;
import site.SiteStandIn;
import storyhighlightsdata.StoryHighlight;

@RunWith(RobolectricTestRunner.class)
public class HomePageLoaderTest {
    private SiteStandIn site;
    private String siteAddress;

    @Before
    public void startSite() throws Exception {
        startSite(new SiteStandIn());
        // PagingState.specificCategoryPage is static and outlives each activity, so it is reset
        // here to keep a page left over from an earlier test from shifting the first request.
        PagingState.specificCategoryPage = 1;
    }

    @After
    public void stopSite() {
        site.stop();
    }

    @Test
    public void newestPostsOfTheLanguageComeNewestFirst() throws Exception {
        HomePageViewModel vm = loadHomePage("2418");

        List<PostItem> posts = published(vm.newestPostsData);
        // Eight posts, with the highest ids first.
        assertEquals(List.of("108", "107", "106", "105", "104", "103", "102", "101"), ids(posts));
        assertEquals("Desk lamps", posts.get(0).postTitle);
        assertEquals(siteAddress + "/wp-content/uploads/post-108.png", posts.get(0).postFeaturedImage);
    }

    @Test
    public void categoriesRowKeepsTopLevelCategoriesOfTheChosenLanguage() throws Exception {
        List<CategoryItemData> english = published(loadHomePage("2418").categoriesData);
        assertEquals(List.of("Art", "Design", "Fashion"), names(english));

        // A second loadHomePage overwrites Language and builds a new activity. The categories then
        // come back with the names for that language.
        List<CategoryItemData> persian = published(loadHomePage("2052").categoriesData);
        assertEquals(List.of("هنر", "طراحی", "مد"), names(persian));
    }

    @Test
    @Config(qualifiers = "w320dp-mdpi")
    public void specificCategoryPagesUntilTheSiteAnswers400WhichClearsIt() throws Exception {
        HomePage homePage = buildHomePage("2418");
        HomePageViewModel vm = homePage.getHomePageLiveData();
        // A 320 dp wide screen fits one 190 dp column: two posts a page.
        await(vm.getSpecificPosts(), list -> list != null && ids(list).equals(List.of("107", "105")));

        // Asking for page 2 replaces the list, instead of appending to it, with the next two
        // posts.
        HomePageLoader.fetchSpecificCategory(homePage, homePage.getHomePageViewBinding(), vm, 2);
        await(vm.getSpecificPosts(), list -> list != null && ids(list).equals(List.of("103", "101")));

        HomePageLoader.fetchSpecificCategory(homePage, homePage.getHomePageViewBinding(), vm, 3);
        // The site has no page 3 and answers 400, which sets the list to null instead of keeping
        // page 2.
        await(vm.getSpecificPosts(), list -> list == null);
        for (String request : site.requests()) {
            if (request.contains("categories=")) {
                // Every category request was for category 199 with per_page=2, so the page size
                // follows the two-post layout computed for this screen.
                assertTrue(request, request.contains("categories=199&") && request.contains("&per_page=2&"));
            }
        }
    }

    @Test
    public void recommendedPostsCarryTheFiveMostCountedSavedTags() throws Exception {
        // Saved tag counts: 21→9, 22→7, 23→7, 24→5, 25→3 and 26→1. The five highest are tags 21 to
        // 25, so tag 26 is left out.
        RuntimeEnvironment.getApplication().getSharedPreferences("Tags", Context.MODE_PRIVATE).edit()
                .putInt("21", 9).putInt("22", 7).putInt("23", 7).putInt("24", 5).putInt("25", 3).putInt("26", 1)
                .commit();
        HomePageViewModel vm = loadHomePage("2418");

        List<PostItem> posts = published(vm.recommendedPostsData);
        // Every post tagged 21..25, newest first (ten a page); 108, tagged only 26, is not among them.
        assertEquals(List.of("112", "107", "106", "111", "105", "104", "110", "103", "102", "109"), ids(posts));
    }

    @Test
    public void postsOpenedInTheWebViewerRecommendByTheirTags() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Opens two posts in the web viewer, one tagged "23,24" and one tagged "23". This stores
        // their tags before the home page loads.
        for (String tags : new String[]{"23,24", "23"}) {
            Robolectric.buildActivity(BuiltInWebView.class, new Intent(app, BuiltInWebView.class)
                    .putExtra(BuiltInWebView.WEB_LINK, siteAddress).putExtra(BuiltInWebView.POST_TAGS, tags)).setup();
        }
        HomePageViewModel vm = loadHomePage("2418");

        List<PostItem> posts = published(vm.recommendedPostsData);
        // The tags saved by the web viewer show up in a recommended-posts request as tags[]=23,24.
        assertTrue(site.requests().toString(), site.requests().stream().anyMatch(request -> request.contains("tags[]=23,24")));
        assertEquals(List.of("106", "105", "110", "103", "102"), ids(posts));
    }

    @Test
    public void productShowcaseHoldsTheStoreProducts() throws Exception {
        // featuredPostsData publishes ProductDataItem values, which are the store products.
        List<ProductDataItem> products = published(loadHomePage("2418").featuredPostsData);

        assertEquals(4, products.size());
        assertEquals("Desk lamp", products.get(0).productName);
        assertEquals(siteAddress + "/wp-content/uploads/product-504.png", products.get(0).productFeaturedImage);
    }

    @Test
    public void instagramHighlightsComeFromTheLinksOfTheHighlightsPage() throws Exception {
        HomePageViewModel vm = loadHomePage("2418");

        // Waits for a non-empty list, because an empty list may be published before the highlights
        // page is read.
        List<StoryHighlight> highlights = await(vm.getRentaNexData(), list -> list != null && !list.isEmpty()).getValue();
        assertEquals(3, highlights.size());
        assertEquals("Summer", highlights.get(0).title);
        assertEquals("https://www.instagram.com/stories/highlights/17890000000000001/", highlights.get(0).url);
        // The image URL is the site address followed by a path that ends in the same highlight
        // number as the link.
        assertEquals(siteAddress + "/ExampleRentaNex17890000000000001", highlights.get(0).imageUrl);
    }

    @Test
    public void aFailingSectionLeavesTheOthersLoading() throws Exception {
        // A site without its categories answers that request with an error.
        site.stop();
        File data = Files.createTempDirectory("site").toFile();
        for (String file : new String[]{"posts.json", "pages.json", "products.json"}) {
            // Only these three data files are copied, so the new site has no categories data.
            Files.copy(new File("stubs/site/data", file).toPath(), new File(data, file).toPath());
        }
        startSite(new SiteStandIn(data));

        HomePageViewModel vm = loadHomePage("2418");

        assertEquals(8, published(vm.newestPostsData).size());
        assertEquals(4, published(vm.featuredPostsData).size());
        assertEquals(3, await(vm.getRentaNexData(), list -> list != null).getValue().size());
        // The categories LiveData is read without waiting. The other sections have already been
        // awaited, so a value that is still null shows that the failed request published nothing.
        assertNull(((LiveData<?>) vm.categoriesData.getValue()).getValue());
    }

    @Test
    public void everyRequestGoesThroughTheApplicationsOneQueue() throws Exception {
        // A first load starts whatever dispatcher threads the queue uses, and their count becomes
        // the baseline.
        published(loadHomePage("2418").newestPostsData);
        long threads = queueThreads();

        HomePageViewModel vm = loadHomePage("2418");
        published(vm.newestPostsData);
        published(vm.featuredPostsData);
        // A second activity that loads more sections must not add dispatcher threads. A new
        // request queue would start its own NetworkDispatcher and CacheDispatcher threads.
        assertTrue(queueThreads() + " > " + threads, queueThreads() <= threads);
    }

    private static long queueThreads() {
        // Counts the live threads in the JVM that are Volley network or cache dispatchers.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof NetworkDispatcher || thread instanceof CacheDispatcher).count();
    }

    private void startSite(SiteStandIn standIn) throws Exception {
        site = standIn;
        siteAddress = site.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
                .edit().putString("SiteAddress", siteAddress).commit();
    }

    private HomePage buildHomePage(String language) {
        // Language is written before the activity is built, because the page reads it during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
                .edit().putString("Language", language).commit();
        return Robolectric.buildActivity(HomePage.class).setup().get();
    }

    private HomePageViewModel loadHomePage(String language) {
        return buildHomePage(language).getHomePageLiveData();
    }

    /** Waits until the holder's list is published and returns it. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> published(Lazy<?> holder) throws InterruptedException {
        // The holder's value is a LiveData holding a list of T. The cast is unchecked, so a wrong
        // T shows up only when elements are used.
        return await((LiveData<List<T>>) holder.getValue(), list -> list != null).getValue();
    }

    /**
     * Polls up to 1200 times, running the main looper and then sleeping 25 ms, about 30 s in all.
     * The sleep lets background threads deliver responses. The last idle runs results posted
     * during the final sleep, and the method fails with "timed out" if the condition still does
     * not hold.
     */
    private static <T> LiveData<T> await(LiveData<T> liveData, java.util.function.Predicate<T> condition) throws InterruptedException {
        BooleanSupplier done = () -> condition.test(liveData.getValue());
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
        return liveData;
    }

    /**
     * Maps posts to their postId values in the same order, so that whole sequences can be
     * compared.
     */
    private static List<String> ids(List<PostItem> posts) {
        List<String> ids = new ArrayList<>();
        posts.forEach(post -> ids.add(post.postId));
        return ids;
    }

    private static List<String> names(List<CategoryItemData> categories) {
        List<String> names = new ArrayList<>();
        categories.forEach(category -> names.add(category.categoryName));
        return names;
    }
}
