// Stands in for FIAM's cache read: the in-memory response, or none.
package inapp;

import java.util.concurrent.Callable;

public final class CacheReader implements Callable<Object> {
    private final CampaignCache cache;

    public CacheReader(CampaignCache cache) {
        this.cache = cache;
    }

    @Override
    public Object call() {
        return cache.d;
    }
}
