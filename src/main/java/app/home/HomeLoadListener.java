/*
 * Reacts to a Boolean loading result for the home screen. On true it posts a ResetAdaptersTask to
 * the main looper after a delay chosen by the current mode, and hands it the four adapters and the
 * activity. On false it calls ca.i_2.w with the activity straight away. All five references are
 * fixed at construction and copied to locals before use.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.category.ArticleCategoryAdapter;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import app.instagram.InstagramStoriesHighlightsAdapter;

import slider.ArticlesSliderAdapter;

import app.products.ProductShowcaseAdapter;

/**
 * Refreshes the home adapters after loading ends, or calls ca.i_2.w when loading fails.
 */
public final class HomeLoadListener implements Observer {
    public final HomePage activity;
    public final ArticleCategoryAdapter specificCategoryAdapter;
    public final ArticlesSliderAdapter newestPostsAdapter;
    public final ProductShowcaseAdapter homeProductShowcaseAdapter;
    public final InstagramStoriesHighlightsAdapter instagramRentaNexAdapter;

    public HomeLoadListener(final HomePage c, final ArticleCategoryAdapter specificCategoryAdapter, final ArticlesSliderAdapter newestPostsAdapter, final ProductShowcaseAdapter homeProductShowcaseAdapter, final InstagramStoriesHighlightsAdapter instagramRentaNexAdapter) {
        this.activity = c;
        this.specificCategoryAdapter = specificCategoryAdapter;
        this.newestPostsAdapter = newestPostsAdapter;
        this.homeProductShowcaseAdapter = homeProductShowcaseAdapter;
        this.instagramRentaNexAdapter = instagramRentaNexAdapter;
    }

    /**
     * Each true value posts its own task, so repeated true emissions queue repeated adapter
     * resets.
     */
    @Override
    public final void onChanged(final Object o) {
        final HomePage activity = this.activity;
        final ArticleCategoryAdapter specificCategoryAdapter = this.specificCategoryAdapter;
        final ArticlesSliderAdapter newestPostsAdapter = this.newestPostsAdapter;
        final ProductShowcaseAdapter homeProductShowcaseAdapter = this.homeProductShowcaseAdapter;
        final InstagramStoriesHighlightsAdapter instagramRentaNexAdapter = this.instagramRentaNexAdapter;
        final Boolean b = (Boolean) o;
        // The mode is read on every change, so a mode set after construction still changes the
        // delay.
        final int mode = activity.getHomeSettings().getMode();
        // Delay before the adapters are refreshed depends on the current mode
        final long n = (mode != 0) ? ((mode != 1) ? 3333L : 1133L) : 3000L;
        if (b) {
            // The posted task is never cancelled and keeps the activity and adapters referenced
            // until it runs. A null b throws on unboxing.
            new Handler(Looper.getMainLooper()).postDelayed((Runnable)new ResetAdaptersTask(specificCategoryAdapter, newestPostsAdapter, homeProductShowcaseAdapter, instagramRentaNexAdapter, activity), n);
        }
        else {
            // The failure path runs at once, with no delay and no adapter refresh.
            ca.i_2.w(activity);
        }
    }
}
