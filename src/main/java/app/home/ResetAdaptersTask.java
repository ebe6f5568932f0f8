/*
 * Keeps the four home page adapters and the home page and, when run, handles each adapter in a
 * fixed order before reapplying the home page theme through CommonUtils. The fields are final and
 * set only by the constructor, so every run acts on the same adapters and page.
 */
package app.home;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import util.Checks;
import app.update.CommonUtils;
import slider.ArticlesSliderAdapter;
import app.category.ArticleCategoryAdapter;
import app.products.ProductShowcaseAdapter;
import app.instagram.InstagramStoriesHighlightsAdapter;

/**
 * Handles all four home adapters over their full item ranges, then reapplies the home page theme.
 */
public final class ResetAdaptersTask implements Runnable {
    /**
     * Adapters are handled in the order these fields are declared: specific category, newest
     * posts, product showcase, then highlights.
     */
    public final ArticleCategoryAdapter specificAdapter;
    public final ArticlesSliderAdapter newestAdapter;
    public final ProductShowcaseAdapter showcaseAdapter;
    public final InstagramStoriesHighlightsAdapter highlightsAdapter;
    public final HomePage homePage;

    @Override
    public final void run() {
        ArticleCategoryAdapter specificAdapter = this.specificAdapter;
        ArticlesSliderAdapter newestAdapter = this.newestAdapter;
        ProductShowcaseAdapter showcaseAdapter = this.showcaseAdapter;
        InstagramStoriesHighlightsAdapter highlightsAdapter = this.highlightsAdapter;
        HomePage homePage = this.homePage;
        int marker = HomePage.classInitMarker;
        // All five references go through the checks before the first adapter call.
        Checks.checkNotNullParameter(specificAdapter, "$specificCategoryAdapter");
        Checks.checkNotNullParameter(newestAdapter, "$newestPostsAdapter");
        Checks.checkNotNullParameter(showcaseAdapter, "$homeProductShowcaseAdapter");
        Checks.checkNotNullParameter(highlightsAdapter, "$instagramRentaNexAdapter");
        Checks.checkNotNullParameter(homePage, "this$0");
        // Each adapter is passed the range from 0 to its own count, with a null payload.
        int specificCount = specificAdapter.a();
        specificAdapter.a.c(0, specificCount, null);
        int newestCount = newestAdapter.a();
        newestAdapter.a.c(0, newestCount, null);
        int showcaseCount = showcaseAdapter.a();
        showcaseAdapter.a.c(0, showcaseCount, null);
        int highlightsCount = highlightsAdapter.a();
        highlightsAdapter.a.c(0, highlightsCount, null);
        // The theme is applied only after all four adapters are handled.
        CommonUtils.applyHomePageTheme(homePage);
    }

    /**
     * Arguments arrive in the same order the adapters are handled, with the home page last.
     */
    public ResetAdaptersTask(ArticleCategoryAdapter articleCategoryAdapter, ArticlesSliderAdapter articlesSliderAdapter,
            ProductShowcaseAdapter productShowcaseAdapter, InstagramStoriesHighlightsAdapter highlightsAdapter,
            HomePage homePage) {
        this.specificAdapter = articleCategoryAdapter;
        this.newestAdapter = articlesSliderAdapter;
        this.showcaseAdapter = productShowcaseAdapter;
        this.highlightsAdapter = highlightsAdapter;
        this.homePage = homePage;
    }
}
