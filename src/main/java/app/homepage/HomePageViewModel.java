package app.homepage;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.s_2;

import app.posts.PostItem;

import app.codec.u0;

import java.util.ArrayList;

/**
 * The render tasks in this package write their parsed lists into these holders, one field per home
 * page section.
 */
public final class HomePageViewModel extends b0_2 {
    public final of.c_2 newestPostsData;
    public final of.c_2 categoriesData;
    public final of.c_2 specificPostsData;
    public final of.c_2 featuredPostsData;
    public final of.c_2 recommendedPostsData;
    public final of.c_2 headerData;
    public final of.c_2 loadingState;
    public final of.c_2 emptyState;

    /**
     * The cast holds because every factory passed in the constructor returns a new s_2 from a().
     */
    public final s_2<ArrayList<PostItem>> getSpecificPosts() {
        return (s_2) specificPostsData.getValue();
    }

    public final s_2<Boolean> getLoadingState() {
        return (s_2) loadingState.getValue();
    }
    public final s_2<Boolean> getEmptyState() {
        return (s_2) emptyState.getValue();
    }

    /**
     * Each field takes its own factory singleton. Changing a factory's return type breaks the
     * casts in the getters and in the render tasks.
     */
    public HomePageViewModel() {
        newestPostsData = u0.y(NewestPostsLiveDataFactory.INSTANCE);
        categoriesData = u0.y(CategoriesLiveDataFactory.INSTANCE);
        specificPostsData = u0.y(SpecificPostsLiveDataFactory.INSTANCE);
        featuredPostsData = u0.y(FeaturedPostsLiveDataFactory.INSTANCE);
        recommendedPostsData = u0.y(RecommendedPostsLiveDataFactory.INSTANCE);
        headerData = u0.y(HeaderLiveDataFactory.INSTANCE);
        loadingState = u0.y(LoadingLiveDataFactory.INSTANCE);
        emptyState = u0.y(EmptyStateLiveDataFactory.INSTANCE);
    }
}
