/*
 * Handles a pull on the home page's swipe-refresh layout and reloads only when the home page flags
 * a refresh as available.
 */
package homepageui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.HomeRevealAnimationsKt
import app.home.loadHomePage
import app.homepage.HomePageViewModel
import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage

/**
 * Pull to refresh: reloads the home page when a refresh is available (not within 15 minutes of
 * the last reload, see HomeRevealAnimationsKt.showSearchReveal), with the loading view shown.
 */
class RefreshListener(val homePage: HomePage, val viewModel: HomePageViewModel) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        if (homePage.refreshAvailable) {
            // The flag is cleared before loading starts, so another pull during the load is
            // ignored until something sets it again.
            homePage.refreshAvailable = false
            viewModel.loadingState().value = true
            HomeRevealAnimationsKt.showSearchReveal(homePage)
            loadHomePage(homePage)
        }
        // Runs on both paths, so the spinner stops even when no reload happens.
        homePage.homePageViewBinding.refreshLayout.isRefreshing = false
    }
}
