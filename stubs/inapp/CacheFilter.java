// Stands in for FIAM's cache put: a service response becomes the cached and stored one.
package inapp;

import io.reactivex.functions.Consumer;

import messages.CampaignsResponse;

public final class CacheFilter implements Consumer<Object> {
    private final CampaignFetcher owner;

    public CacheFilter(CampaignFetcher owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void accept(Object response) {
        owner.cache.d = (CampaignsResponse) response;
        owner.cache.storage.write(owner.cache.d).blockingAwait();
    }
}
