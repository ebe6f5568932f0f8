// Stands in for FIAM's service fetch: with the impressions and the zipped (id, token), asks the owner's service.
package inapp;

import impressions.CampaignImpressionList;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import java.util.Map;

public final class ServiceFetch implements Function<Object, MaybeSource<Object>> {
    private final CampaignFetcher owner;
    private final MaybeSource<Object> identity;

    public ServiceFetch(CampaignFetcher owner, MaybeSource identity, int kind) {
        this.owner = owner;
        this.identity = identity;
    }

    @Override
    public MaybeSource<Object> apply(Object impressions) {
        return Maybe.wrap(identity).map(pair -> {
            Map.Entry<?, ?> ids = (Map.Entry<?, ?>) pair;
            return owner.fetchFromService((CampaignImpressionList) impressions, (String) ids.getKey(), (auth.AuthToken) ids.getValue());
        });
    }
}
