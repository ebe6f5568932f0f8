/*
 * Reuses the parent's list, adapter and observer from onCreate and replaces only loadPosts, so the
 * category id and name extras are never read on this screen.
 */
package com.abanabsalan.aban.magazine.PostsConfigurations.FavoritedPosts.UI;

import com.abanabsalan.aban.magazine.CategoriesConfigurations.UI.AllCategoryPosts;
import com.abanabsalan.aban.magazine.R;

import java.util.Map;

import app.ads.AdRequest;
import app.ads.BannerAdLoader;
import app.campaigns.FavoritesPostsRetrieval;
import app.dispatch.FavoritesAdListener;
import app.dispatch.Host;
import app.retrieval.CategoryResponseHandler;
import favorites.FavoritedPostsStore;

/**
 * Lists the favorited posts: the ids kept by FavoritedPostsStore are fetched from the site in one
 * request and shown like a category's posts, with a banner under the list.
 */
public class FavoritesPostsView extends AllCategoryPosts {

    @Override
    protected void loadPosts() {
        binding.screenTitleView.setText(R.string.favoritesTitle);
        Map<String, ?> favoritedPosts = new FavoritedPostsStore(getApplicationContext()).loadAll();
        // With no favorites no request is made, and nothing reaches the view model from this
        // screen.
        if (!favoritedPosts.isEmpty()) {
            new FavoritesPostsRetrieval(getApplicationContext()).start(favoritedPosts, new CategoryResponseHandler(categoryPostsViewModel));
        }

        // The container stays hidden until the banner reports it loaded.
        BannerAdLoader bannerAd = new BannerAdLoader(this);
        // The banner is put into the layout before it loads; the listener and the load each get
        // their own AdRequest.
        binding.adContainer.addView(bannerAd);
        bannerAd.setAdListener(new FavoritesAdListener(new Host(this), bannerAd, new AdRequest()));
        bannerAd.load(new AdRequest());
    }
}
