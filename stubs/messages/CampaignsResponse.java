// Stands in for FIAM's FetchEligibleCampaignsResponse (instances are zd.e_2; F() = expiration epoch ms, 0 = none).
package messages;

import java.util.ArrayList;
import java.util.List;

import protobuf.GeneratedMessage;

public class CampaignsResponse extends GeneratedMessage {
    public final long expirationEpochTimestampMillis;
    public final List<Object> messages;

    protected CampaignsResponse(long expirationEpochTimestampMillis, List<Object> messages) {
        this.expirationEpochTimestampMillis = expirationEpochTimestampMillis;
        this.messages = messages;
    }

    public static CampaignsResponse defaultInstance() {
        // A new object is built on every call, unlike protobuf's getDefaultInstance, which returns
        // one shared instance.
        return new zd.e_2(0L, new ArrayList<>());
    }

    public long F() {
        return expirationEpochTimestampMillis;
    }

    @Override
    public String toString() {
        return "CampaignsResponse{expiration=" + expirationEpochTimestampMillis + ", messages=" + messages + "}";
    }
}
