// Stands in for FIAM's fetch-fallback lambda of the trigger step (holds its owner).
package fallbacks;

public final class FetchFallback {
    public final inapp.CampaignFetcher owner;

    public FetchFallback(inapp.CampaignFetcher owner) {
        this.owner = owner;
    }
}
