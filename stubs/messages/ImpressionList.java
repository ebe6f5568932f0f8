// Stands in for FIAM's CampaignImpressionList under another name (members in impressions.CampaignImpressionList).
package messages;

import impressions.CampaignImpressionList;

public final class ImpressionList extends CampaignImpressionList {
    private ImpressionList() {
    }
}
