// Stands in for FIAM's CampaignAnalytics proto (instances are tc.a_2; E = setEventType, f() = toByteArray).
package analytics;

import protobuf.GeneratedMessage;

public class CampaignAnalytics extends GeneratedMessage {
    public final String campaignId;
    public final String installationId;
    public final long clientTimestampMillis;
    /**
     * Public and settable here, unlike a protobuf-lite message, whose fields are private and set
     * through its builder.
     */
    public EventType eventType;

    protected CampaignAnalytics(String campaignId, String installationId, long clientTimestampMillis) {
        this.campaignId = campaignId;
        this.installationId = installationId;
        this.clientTimestampMillis = clientTimestampMillis;
    }

    public static void setEventType(CampaignAnalytics analytics, EventType eventType) {
        analytics.eventType = eventType;
    }

    public static void E(CampaignAnalytics analytics, EventType eventType) {
        setEventType(analytics, eventType);
    }

    public byte[] f() {
        return toByteArray();
    }

    @Override
    public String toString() {
        return "CampaignAnalytics{campaignId=" + campaignId + ", installationId=" + installationId
                + ", clientTimestampMillis=" + clientTimestampMillis + ", eventType=" + eventType + "}";
    }
}
