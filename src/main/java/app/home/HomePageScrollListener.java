package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.homepage.HomePageViewModel;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import paging.PagingState;

public final class HomePageScrollListener extends RecyclerView.OnScrollListener {
    public final HomePage homePage;
    public final HomePageViewModel listener;

    public HomePageScrollListener(HomePage homePage, HomePageViewModel listener) {
        this.homePage = homePage;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Every fling moves on to the next page of the selected category
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            // The index advances only with the fetch, so no page is skipped while paging is off.
            if (homePage.canLoadMore) {
                PagingState.specificCategoryPage++;
                HomePageLoader.fetchSpecificCategory(homePage.getApplicationContext(), homePage.getHomePageViewBinding(), this.listener, PagingState.specificCategoryPage);
            }
        }
    }
}
