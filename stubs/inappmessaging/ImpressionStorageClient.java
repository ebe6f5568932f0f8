// Stands in for FIAM's ImpressionStorageClient: impressions kept in storage and in a memory cache.
package inappmessaging;

import impressions.CampaignImpressionList;

import io.reactivex.Maybe;

import reactive.Deferred;

public final class ImpressionStorageClient {
    public static final CampaignImpressionList EMPTY_IMPRESSIONS = CampaignImpressionList.defaultInstance();

    public final ProtoStorageClient storage;
    public CampaignImpressionList cachedImpressions;

    public ImpressionStorageClient(ProtoStorageClient storage) {
        this.storage = storage;
    }

    // The cached list, else the stored one; empty when neither exists.
    public Deferred loadAll() {
        // Unlike Firebase's client, a list read from storage is not cached here.
        return new Deferred<>(Maybe.fromCallable(() -> cachedImpressions)).otherwise(storage.read(EMPTY_IMPRESSIONS));
    }
}
