/*
 * Banner ad listener for the home page's bottom slot. When an ad loads, it shows the bottom
 * banner. When loading fails, it reloads the same request with the same loader. Its other
 * callbacks do nothing.
 */
package app.dispatch;

import android.view.View;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import app.ads.AdListener;
import app.ads.AdRequest;
import app.ads.BannerAdLoader;
import app.ads.LoadAdError;
import util.Checks;

public final class HomePageBottomAdListener extends AdListener {

    /**
     * The page field is cast to the home page when an ad loads, so it must hold one.
     */
    public final Host holder;
    public final BannerAdLoader listener;
    public final AdRequest config;

    public HomePageBottomAdListener(Host holder, BannerAdLoader listener, AdRequest config) {
        this.holder = holder;
        this.listener = listener;
        this.config = config;
    }

    @Override public void onAdClicked() { }

    @Override public void onAdClosed() { }

    @Override public void onAdLoaded() {
        ((HomePage) holder.page).getHomePageViewBinding().bottomBanner.setVisibility(View.VISIBLE);
    }

    @Override public void onAdImpression() { }

    @Override public void onAdFailed(LoadAdError loadAdError) {
        Checks.checkNotNull(loadAdError, "loadAdError");
        listener.load(config);
    }
}
