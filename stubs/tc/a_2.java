// Stands in for FIAM's CampaignAnalytics under its obfuscated name (members in analytics.CampaignAnalytics).
package tc;

import analytics.CampaignAnalytics;

public final class a_2 extends CampaignAnalytics {
    public a_2(String campaignId, String installationId, long clientTimestampMillis) {
        super(campaignId, installationId, clientTimestampMillis);
    }
}
