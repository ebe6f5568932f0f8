/*
 * Reads the favorites preferences file as one whole map, opening it by name on each call.
 */
package favorites;

import android.content.Context;

import java.util.Map;

/**
 * The favorited posts, kept in the ".FavoriteIt" preferences as post id → true.
 */
public final class FavoritedPostsStore {
    public final Context context;

    public FavoritedPostsStore(Context context) {
        this.context = context;
    }

    /**
     * Every stored post id with its flag; empty when nothing is favorited.
     */
    public Map<String, ?> loadAll() {
        // Returns every entry of ".FavoriteIt"; callers should treat the map as read-only.
        return context.getSharedPreferences(".FavoriteIt", Context.MODE_PRIVATE).getAll();
    }
}
