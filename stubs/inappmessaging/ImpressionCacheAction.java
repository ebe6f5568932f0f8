// Stands in for FIAM's impression-cache update: after the write, the written list becomes the cached one.
package inappmessaging;

import impressions.CampaignImpressionList;

import io.reactivex.functions.Action;

public final class ImpressionCacheAction implements Action {
    private final ImpressionStorageClient client;
    private final CampaignImpressionList list;

    public ImpressionCacheAction(ImpressionStorageClient client, CampaignImpressionList list, int kind) {
        this.client = client;
        this.list = list;
    }

    @Override
    public void run() {
        client.cachedImpressions = list;
    }
}
