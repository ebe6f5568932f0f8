/*
 * Banner ad listener for the favorites page. When an ad loads, it makes the page's ad container
 * visible. When loading fails, it has the same loader load the same stored request again. Its
 * other callbacks do nothing.
 */
package app.dispatch;

import android.view.View;

import com.abanabsalan.aban.magazine.PostsConfigurations.FavoritedPosts.UI.FavoritesPostsView;

import app.ads.AdListener;
import app.ads.AdRequest;
import app.ads.BannerAdLoader;
import app.ads.LoadAdError;
import util.Checks;

public final class FavoritesAdListener extends AdListener {

    /**
     * The page field is cast to the favorites view when an ad loads, so it must hold that view.
     */
    public final Host holder;
    public final BannerAdLoader listener;
    public final AdRequest config;

    public FavoritesAdListener(Host holder, BannerAdLoader listener, AdRequest config) {
        this.holder = holder;
        this.listener = listener;
        this.config = config;
    }

    @Override public void onAdLoaded() {
        ((FavoritesPostsView) holder.page).getBinding().adContainer.setVisibility(View.VISIBLE);
    }

    @Override public void onAdClosed() { }

    @Override public void onAdImpression() { }

    @Override public void onAdFailed(LoadAdError loadAdError) {
        Checks.checkNotNull(loadAdError, "loadAdError");
        listener.load(config);
    }

    @Override public void onAdClicked() { }
}
