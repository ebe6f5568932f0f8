/*
 * Inflates the home page once and resolves every view callers touch. Page-level views come from
 * the root, the included popups and the reveal are wrapped by their own bindings, and the top
 * bar's controls are looked up inside topBarLayout. The nested bindings are built in the
 * constructor, so a missing include throws as soon as inflate runs. Two fields are aliases:
 * searchesPopup of searchPopupInclude and header of topBarLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.abanabsalan.aban.magazine.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.ads.BannerAdLoader;

/**
 * View binding of the home page (layout home_page_view).
 */
public final class HomePageViewBinding {
    public final ConstraintLayout rootView;
    public final View backgroundLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    public final BannerAdLoader topBanner;
    public final BannerAdLoader bottomBanner;
    public final FrameLayout featuredPostsContainer;
    public final RecyclerView featuredPostsRecyclerView;
    public final FrameLayout newestPostsContainer;
    public final AppCompatTextView newestPostsTitle;
    public final RecyclerView newestPostsRecyclerView;
    /** The categories section. */
    public final LinearLayout contentView;
    public final AppCompatTextView categoriesTitle;
    public final RecyclerView primaryCategoryList;
    public final RecyclerView secondaryCategoryList;
    public final FrameLayout productShowcaseContainer;
    public final RecyclerView productShowcaseRecyclerView;
    public final FrameLayout recommendedPostsContainer;
    public final AppCompatTextView recommendedPostsTitle;
    public final RecyclerView recommendedPostsRecyclerView;
    public final RecyclerView instagramHighlightsRecyclerView;
    public final ProgressBar loadingView;
    public final HomePagePreferencesPopupBinding preferencesPopup;
    public final SearchPopupUiViewBinding searchPopupInclude;
    /** The searches popup is the search popup: the same binding as searchPopupInclude. */
    public final SearchPopupUiViewBinding searchesPopup;
    public final HomePageSearchRevealBinding searchReveal;
    public final ConstraintLayout topBarLayout;
    /** The top bar; sections scroll to just below it. */
    public final ConstraintLayout header;
    public final HomePageToolbarBinding toolbarBinding;
    public final HomePageSectionButtonsBinding sectionButtons;
    public final LottieAnimationView preferencesButton;
    public final LottieAnimationView searchesButton;
    public final MaterialButton settingsButton;
    public final MaterialButton categoriesButton;
    public final MaterialButton favoritesButton;

    private HomePageViewBinding(ConstraintLayout root) {
        this.rootView = root;
        this.backgroundLayout = root.findViewById(R.id.backgroundLayout);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        // Each generic findViewById result is cast on assignment, so a view of another class under
        // an id throws ClassCastException here in the constructor.
        this.topBanner = root.findViewById(R.id.topBanner);
        this.bottomBanner = root.findViewById(R.id.bottomBanner);
        this.featuredPostsContainer = root.findViewById(R.id.featuredPostsContainer);
        this.featuredPostsRecyclerView = root.findViewById(R.id.featuredPostsRecyclerView);
        this.newestPostsContainer = root.findViewById(R.id.newestPostsContainer);
        this.newestPostsTitle = root.findViewById(R.id.newestPostsTitle);
        this.newestPostsRecyclerView = root.findViewById(R.id.newestPostsRecyclerView);
        this.contentView = root.findViewById(R.id.contentView);
        this.categoriesTitle = root.findViewById(R.id.categoriesTitle);
        this.primaryCategoryList = root.findViewById(R.id.primaryCategoryList);
        this.secondaryCategoryList = root.findViewById(R.id.secondaryCategoryList);
        this.productShowcaseContainer = root.findViewById(R.id.productShowcaseContainer);
        this.productShowcaseRecyclerView = root.findViewById(R.id.productShowcaseRecyclerView);
        this.recommendedPostsContainer = root.findViewById(R.id.recommendedPostsContainer);
        this.recommendedPostsTitle = root.findViewById(R.id.recommendedPostsTitle);
        this.recommendedPostsRecyclerView = root.findViewById(R.id.recommendedPostsRecyclerView);
        this.instagramHighlightsRecyclerView = root.findViewById(R.id.instagramHighlightsRecyclerView);
        // The home spinner has its own id, homeLoadingView, apart from the search popup's
        // loadingView, so this lookup cannot return the popup's animation.
        this.loadingView = root.findViewById(R.id.homeLoadingView);
        // The popup's id resolves to its included root view, which bind casts to ConstraintLayout.
        this.preferencesPopup = HomePagePreferencesPopupBinding.bind(root.findViewById(R.id.preferencesPopup));
        this.searchPopupInclude = SearchPopupUiViewBinding.bind(root.findViewById(R.id.searchPopupInclude));
        // Same instance, not a second binding; whatever a caller changes through one name shows
        // through the other.
        this.searchesPopup = this.searchPopupInclude;
        this.searchReveal = HomePageSearchRevealBinding.bind(root.findViewById(R.id.searchReveal));
        this.topBarLayout = root.findViewById(R.id.topBarLayout);
        this.header = this.topBarLayout;
        // Bound on the top bar itself, so its clearButton lookup is confined to the top bar. The
        // search popup also has a clearButton id, and a search from the page root would return
        // whichever match comes first.
        this.toolbarBinding = HomePageToolbarBinding.bind(this.topBarLayout);
        // topBarLayout is assigned above, and the section buttons and the top bar controls below
        // are found only within it.
        this.sectionButtons = HomePageSectionButtonsBinding.bind(this.topBarLayout.findViewById(R.id.sectionButtons));
        this.preferencesButton = this.topBarLayout.findViewById(R.id.preferencesButton);
        this.searchesButton = this.topBarLayout.findViewById(R.id.searchesButton);
        this.settingsButton = this.topBarLayout.findViewById(R.id.settingsButton);
        this.categoriesButton = this.topBarLayout.findViewById(R.id.categoriesButton);
        this.favoritesButton = this.topBarLayout.findViewById(R.id.favoritesButton);
    }

    public static HomePageViewBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root is the layout's own ConstraintLayout and stays
        // detached until a caller adds it.
        return new HomePageViewBinding((ConstraintLayout) inflater.inflate(R.layout.home_page_view, null, false));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
