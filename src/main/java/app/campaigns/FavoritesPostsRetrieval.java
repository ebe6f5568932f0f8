/*
 * Starts a coroutine on the IO dispatcher whose body, FavoritedPostsFetcher, gets the favorited
 * ids map, this instance and the callbacks. start returns nothing, so results arrive only through
 * the callbacks.
 */
package app.campaigns;

import android.content.Context;

import java.util.Map;

import ae.w1_2;

import app.rawdata.RawDataCallback;

import kotlinx.coroutines.Dispatchers;

/**
 * Fetches the favorited posts from the site in one request; FavoritedPostsFetcher is the body.
 */
public final class FavoritesPostsRetrieval {
    public final Context context;

    public FavoritesPostsRetrieval(Context context) {
        this.context = context;
    }

    public void start(Map<String, ?> listOfFavoritedPostIds, RawDataCallback callbacks) {
        w1_2.m(w1_2.a(Dispatchers.getIO()), null, 0, new FavoritedPostsFetcher(listOfFavoritedPostIds, this, callbacks, null), 3, null);
    }
}
