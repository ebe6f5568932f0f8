// Stands in for FIAM's CampaignImpression proto.
package impressions;

public final class CampaignImpression {
    private final String campaignId;
    private final long impressionTimestampMillis;

    public CampaignImpression(String campaignId, long impressionTimestampMillis) {
        this.campaignId = campaignId;
        this.impressionTimestampMillis = impressionTimestampMillis;
    }

    public String getCampaignId() {
        return campaignId;
    }

    @Override
    public String toString() {
        return campaignId + "@" + impressionTimestampMillis;
    }
}
