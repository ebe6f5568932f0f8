// Stands in for FIAM's trigger step: hands the response's messages on for the trigger source (empty when none).
package inapp;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import messages.CampaignsResponse;

public final class CampaignResultHandler implements Function<Object, MaybeSource<Object>> {
    public final CampaignFetcher owner;
    public final String source;
    public final Object fallback;
    public final Object resetter;
    public final Object consumer;

    public CampaignResultHandler(CampaignFetcher owner, String source, Object fallback, Object resetter, Object consumer) {
        this.owner = owner;
        this.source = source;
        this.fallback = fallback;
        this.resetter = resetter;
        this.consumer = consumer;
    }

    @Override
    public MaybeSource<Object> apply(Object response) {
        CampaignsResponse campaigns = (CampaignsResponse) response;
        // Source, fallback, resetter and consumer are ignored here; Firebase filters messages by
        // trigger and impressions.
        return campaigns.messages.isEmpty() ? Maybe.empty() : Maybe.just(campaigns.messages);
    }
}
