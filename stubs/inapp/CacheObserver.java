// Stands in for FIAM's cache error handler: a failed read drops the in-memory response.
package inapp;

import io.reactivex.functions.Consumer;

public final class CacheObserver implements Consumer<Throwable> {
    private final CampaignCache cache;

    public CacheObserver(CampaignCache cache, int kind) {
        this.cache = cache;
    }

    @Override
    public void accept(Throwable error) {
        cache.d = null;
    }
}
