// Stands in for FIAM's CampaignImpressionList proto.
package impressions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protobuf.GeneratedMessage;

public class CampaignImpressionList extends GeneratedMessage {
    private List<CampaignImpression> impressions = new ArrayList<>();

    protected CampaignImpressionList() {
    }

    public static CampaignImpressionList defaultInstance() {
        // Each call builds a new empty list here, unlike protobuf, whose getDefaultInstance
        // returns one shared instance.
        return new CampaignImpressionList();
    }

    public static GeneratedMessage.Builder newBuilder() {
        return new GeneratedMessage.Builder(new CampaignImpressionList());
    }

    public static void addImpression(CampaignImpressionList list, CampaignImpression impression) {
        list.impressions.add(impression);
    }

    public List<CampaignImpression> getImpressions() {
        return Collections.unmodifiableList(impressions);
    }

    @Override
    protected GeneratedMessage copy() {
        CampaignImpressionList copy = (CampaignImpressionList) super.copy();
        copy.impressions = new ArrayList<>(impressions);
        return copy;
    }

    @Override
    public String toString() {
        return "CampaignImpressionList" + impressions;
    }
}
