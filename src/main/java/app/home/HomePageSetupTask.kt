/*
 * Adjusts the home page's top bar, background and content padding to account for the status bar.
 * It then schedules a delayed task, attaches click handlers and sets up the search popup. It picks
 * title fonts from the saved language preference. Next it registers the page as lifecycle owner
 * for each data stream, with an observer bound to the matching adapters. Finally it shows or hides
 * the favorites button based on stored favorites.
 */
package app.home

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.s_2

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage
import com.abanabsalan.aban.magazine.R

import app.codec.ScreenUtils

import androidx.core.content.res.ResourcesCompat
import favorites.FavoritedPostsStore
import app.home.HomeDataCallback as CategoriesObserver
import app.home.HomeClickListener as HomePageClickHandler
import app.home.HomeRunnable as HomePageDelayedTask
import homepageui.RefreshListener
import app.home.ControlClickListener as SearchClickListener
import app.home.ActionClickListener as SettingsClickListener
import app.home.ClickListener as CategoriesClickListener
import app.home.HomeCallback as SpecificCategoryObserver
import app.home.ImpressionCallback as NewestPostsObserver
import app.home.ActionCallback as ProductShowcaseObserver
import app.home.HomeResponseCallback as RecommendedPostsObserver
import app.home.SignInListener as LoadingStateObserver
import app.home.HomeLoadListener as RefreshStateObserver
import app.instagram.InstagramStoriesHighlightsAdapter as InstagramRentaNexAdapter
import slider.ArticlesSliderAdapter as NewestPostsAdapter
import primarycategory.PrimaryCategoryAdapter
import app.products.ProductShowcaseAdapter as HomeProductShowcaseAdapter
import app.home.recommended.RecommendedAdapter as RecommendedPostsAdapter
import app.search.popup.SearchPopup
import secondarycategory.SecondaryCategoryAdapter
import app.category.ArticleCategoryAdapter as SpecificCategoryAdapter

/**
 * Lays out the home page, applies the language fonts and wires listeners and observers.
 */
class HomePageSetupTask(
    val homePage: HomePage,
    val specificCategoryAdapter: SpecificCategoryAdapter,
    val newestPostsAdapter: NewestPostsAdapter,
    val primaryCategoryAdapter: PrimaryCategoryAdapter,
    val secondaryCategoryAdapter: SecondaryCategoryAdapter,
    val homeProductShowcaseAdapter: HomeProductShowcaseAdapter,
    val recommendedPostsAdapter: RecommendedPostsAdapter,
    val instagramRentaNexAdapter: InstagramRentaNexAdapter
) : Runnable {

    override fun run() {
        // The new height is built from the bar's current height, so running this again would make
        // the bar taller each time.
        val constraintLayoutParams = homePage.homePageViewBinding.topBarLayout.layoutParams as ConstraintLayout.LayoutParams
        // The new height adds the status bar and 11 dp to the bar's current measured height.
        constraintLayoutParams.height = homePage.homePageViewBinding.topBarLayout.height + ScreenUtils.statusBarHeight(homePage.applicationContext) +
                ScreenUtils.dpToPx(homePage.applicationContext, 11)
        homePage.homePageViewBinding.topBarLayout.layoutParams = constraintLayoutParams
        
        val backgroundLayoutParams = homePage.homePageViewBinding.backgroundLayout.layoutParams as ConstraintLayout.LayoutParams
        // The background is given the full display height, not the height of its parent.
        backgroundLayoutParams.height = ScreenUtils.displayHeight(homePage.applicationContext)
        homePage.homePageViewBinding.backgroundLayout.layoutParams = backgroundLayoutParams
        
        // Assigning layoutParams does not re-measure at once, so height here is still the value
        // used above. The padding adds 13 dp where the bar adds 11.
        homePage.homePageViewBinding.contentLayout.setPadding(
            0,
            homePage.homePageViewBinding.topBarLayout.height + ScreenUtils.statusBarHeight(homePage.applicationContext) +
                    ScreenUtils.dpToPx(homePage.applicationContext, 13),
            0,
            0
        )
        // The delayed task is posted on the main looper and runs 1357 ms after this point, while
        // the rest of the setup continues at once.
        Handler(Looper.getMainLooper()).postDelayed(HomePageDelayedTask(homePage, 0), 1357)

        // The same click handler class is used for the favorites button, but with 1 as its second
        // argument.
        homePage.homePageViewBinding.preferencesButton.setOnClickListener(HomePageClickHandler(homePage, 0))

        homePage.homePageViewBinding.searchesButton.setOnClickListener(SearchClickListener(homePage, 0))

        // The popup is built on the included layout, and `setupViews` must be called before the
        // popup is used.
        val searchPopup = SearchPopup(homePage, homePage.homePageViewBinding.searchPopupInclude)
        searchPopup.setupViews()

        homePage.homePageViewBinding.settingsButton.setOnClickListener(SettingsClickListener(homePage, 0))

        val sharedPreferences = homePage.applicationContext.getSharedPreferences(
            "UserPreferences", Context.MODE_PRIVATE
        )
        // If nothing is stored under "Language", the default "2418" is used.
        var preferredLanguage = sharedPreferences.getString(
            "Language", "2418"
        )
        // Any stored value other than "2052" becomes "2418", including null, so exactly one of the
        // branches below always runs.
        preferredLanguage = if (preferredLanguage == "2052") {
            "2052"
        } else {
            "2418"
        }
        // In this branch, all three titles get `persian_sans`, and their text sizes and styles are
        // left as they are.
        if (preferredLanguage == "2052") {
            // Each TitleFonts.setTitleFont call's result supplies the next title to pass in, and the last title's
            // typeface is then assigned directly.
            TitleFonts.setTitleFont(homePage, R.font.persian_sans, TitleFonts.setTitleFont(homePage, R.font.persian_sans, homePage.homePageViewBinding.newestPostsTitle).recommendedPostsTitle).categoriesTitle.typeface =
                ResourcesCompat.getFont(homePage.applicationContext, R.font.persian_sans)
        } else if (preferredLanguage == "2418") {
            // Each title is given the floral font, sized to 33 sp and then made bold.
            TitleFonts.setTitleFont(homePage, R.font.floral, homePage.homePageViewBinding.newestPostsTitle).newestPostsTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 33f
            )
            // Bold is applied on top of the typeface that is already set, so this must come after
            // the font change or the new font would replace the bold style.
            homePage.homePageViewBinding.newestPostsTitle.setTypeface(homePage.homePageViewBinding.newestPostsTitle.typeface, Typeface.BOLD)
            TitleFonts.setTitleFont(homePage, R.font.floral, homePage.homePageViewBinding.recommendedPostsTitle).recommendedPostsTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 33f
            )
            homePage.homePageViewBinding.recommendedPostsTitle.setTypeface(homePage.homePageViewBinding.recommendedPostsTitle.typeface, Typeface.BOLD)
            TitleFonts.setTitleFont(homePage, R.font.floral, 
                homePage.homePageViewBinding.categoriesTitle).categoriesTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 33f)
            homePage.homePageViewBinding.categoriesTitle.setTypeface(homePage.homePageViewBinding.categoriesTitle.typeface, Typeface.BOLD)
        }

        homePage.homePageViewBinding.categoriesButton.setOnClickListener(CategoriesClickListener(homePage, 0))

        // Each observer below is registered with the home page as lifecycle owner, so updates
        // follow the page's lifecycle.
        homePage.homePageLiveData.getSpecificPosts().d(homePage, SpecificCategoryObserver(homePage, specificCategoryAdapter, 0))

        (homePage.homePageLiveData.newestPostsData.value as s_2<*>).d(
            homePage, NewestPostsObserver(homePage, newestPostsAdapter)
        )

        (homePage.homePageLiveData.categoriesData.value as s_2<*>).d(homePage, CategoriesObserver(
            homePage, primaryCategoryAdapter, secondaryCategoryAdapter
        ))

        (homePage.homePageLiveData.featuredPostsData.value as s_2<*>).d(homePage, ProductShowcaseObserver(
            homePage, homeProductShowcaseAdapter
        ))

        (homePage.homePageLiveData.recommendedPostsData.value as s_2<*>).d(homePage, RecommendedPostsObserver(
            homePage, recommendedPostsAdapter
        ))

        homePage.homePageLiveData.loadingState().d(homePage, LoadingStateObserver(homePage))

        // The refresh observer gets the category, newest, product and Instagram adapters, but not
        // the primary, secondary or recommended ones.
        homePage.homePageLiveData.refreshState().d(homePage, RefreshStateObserver(
            homePage, specificCategoryAdapter, newestPostsAdapter,
            homeProductShowcaseAdapter, instagramRentaNexAdapter
        ))

        val viewModel = homePage.homePageLiveData
        // Pull-to-refresh is handed the same live data holder that the observers above were
        // registered on.
        homePage.homePageViewBinding.refreshLayout.setOnRefreshListener(RefreshListener(homePage, viewModel))

        // The button visibility is checked only once here, so favorites added later do not change
        // it during this call.
        val favoriteList = (homePage.favoritedPostsStore.value as FavoritedPostsStore).loadAll()
        if (favoriteList == null || favoriteList.isEmpty()) {
            // A null or empty list hides the button with INVISIBLE, which keeps its space in the
            // layout.
            homePage.homePageViewBinding.favoritesButton.visibility = View.INVISIBLE
        } else {
            homePage.homePageViewBinding.favoritesButton.visibility = View.VISIBLE
        }

        // The favorites click handler is attached even while the button is hidden.
        homePage.homePageViewBinding.favoritesButton.setOnClickListener(HomePageClickHandler(homePage, 1))
    }
}
