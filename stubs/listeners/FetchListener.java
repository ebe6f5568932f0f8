// Stands in for FIAM's fetch-reset lambda of the trigger step (holds its owner and source).
package listeners;

public final class FetchListener {
    public final inapp.CampaignFetcher owner;
    public final String source;

    public FetchListener(inapp.CampaignFetcher owner, String source, int kind) {
        this.owner = owner;
        this.source = source;
    }
}
