/*
 * Keeps the home page's state in eight Lazy fields, each wrapping a factory's shared INSTANCE.
 * Each prepare method takes a JSONArray, launches a render task on Dispatchers.getIO() and returns
 * that task's Job. The task raises the loading holder, builds its list and hands it to its own
 * holder through j. Results reach the page only through these holders.
 */
package app.homepage;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

import app.posts.PostItem;

import app.codec.ScreenUtils;

import ae.w1_2;

import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import storyhighlightsdata.StoryHighlight;

public final class HomePageViewModel extends ViewModel {
    /**
     * The fields are raw Lazy, so readers cast getValue's result to s_2, as the getters below do.
     */
    public final Lazy newestPostsData;
    public final Lazy categoriesData;
    public final Lazy specificPostsData;
    public final Lazy featuredPostsData;
    public final Lazy recommendedPostsData;
    public final Lazy headerData;
    public final Lazy loadingState;
    public final Lazy emptyState;

    public final s_2<ArrayList<PostItem>> getSpecificPosts() {
        return (s_2) specificPostsData.getValue();
    }

    public final s_2<Boolean> getLoadingState() {
        return (s_2) loadingState.getValue();
    }
    /**
     * Returns the same holder as getLoadingState under a second name.
     */
    public final s_2<Boolean> loadingState() {
        return getLoadingState();
    }

    public final s_2<Boolean> getEmptyState() {
        return (s_2) emptyState.getValue();
    }

    /**
     * Set when the page must redraw its sections (a theme change); the refresh observer acts on it.
     */
    public final s_2<Boolean> refreshState() {
        // Returns the very holder behind getEmptyState, so a value set through one name is seen by
        // observers of the other.
        return getEmptyState();
    }

    /**
     * The Instagram story highlights of the site's highlights page.
     */
    public final s_2<List<StoryHighlight>> getRentaNexData() {
        return (s_2) headerData.getValue();
    }

    // Each prepare* parses its JSON array off the main thread and publishes the list it builds.
    public final Job prepareNewestPostsData(JSONArray jsonArray) {
        // The returned Job lets the caller cancel the parse or wait for it.
        return w1_2.m(w1_2.a(Dispatchers.getIO()), null, 0, new NewestPostsRenderTask(this, jsonArray, null), 3, null);
    }

    public final Job prepareCategoriesData(JSONArray jsonArray) {
        return w1_2.m(w1_2.a(Dispatchers.getIO()), null, 0, new CategoriesRenderTask(this, jsonArray, null), 3, null);
    }

    public final Job prepareSpecificCategoryData(JSONArray jsonArray) {
        return w1_2.m(w1_2.a(Dispatchers.getIO()), null, 0, new SpecificPostsRenderTask(this, jsonArray, null), 3, null);
    }

    /**
     * Tag data is parsed by RecommendedPostsRenderTask and ends up in recommendedPostsData.
     */
    public final Job prepareTagsData(JSONArray jsonArray) {
        return w1_2.m(w1_2.a(Dispatchers.getIO()), null, 0, new RecommendedPostsRenderTask(this, jsonArray, null), 3, null);
    }

    /**
     * Every view model wraps the same factory INSTANCE objects; the holders themselves come from
     * each factory's a, which builds a new s_2 on each call.
     */
    public HomePageViewModel() {
        newestPostsData = ScreenUtils.lazy(NewestPostsLiveDataFactory.INSTANCE);
        categoriesData = ScreenUtils.lazy(CategoriesLiveDataFactory.INSTANCE);
        specificPostsData = ScreenUtils.lazy(SpecificPostsLiveDataFactory.INSTANCE);
        featuredPostsData = ScreenUtils.lazy(FeaturedPostsLiveDataFactory.INSTANCE);
        recommendedPostsData = ScreenUtils.lazy(RecommendedPostsLiveDataFactory.INSTANCE);
        headerData = ScreenUtils.lazy(HeaderLiveDataFactory.INSTANCE);
        loadingState = ScreenUtils.lazy(LoadingLiveDataFactory.INSTANCE);
        emptyState = ScreenUtils.lazy(EmptyStateLiveDataFactory.INSTANCE);
    }
}
