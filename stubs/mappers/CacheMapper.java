// Stands in for FIAM's storage-read hook: a response read from storage becomes the in-memory one.
package mappers;

import inapp.CampaignCache;

import io.reactivex.functions.Consumer;

import messages.CampaignsResponse;

public final class CacheMapper implements Consumer<Object> {
    private final CampaignCache cache;

    public CacheMapper(CampaignCache cache, int kind) {
        this.cache = cache;
    }

    @Override
    public void accept(Object response) {
        cache.d = (CampaignsResponse) response;
    }
}
