// Stands in for FIAM's FetchEligibleCampaignsResponse under its obfuscated name (members in messages.CampaignsResponse).
package zd;

import java.util.List;

import messages.CampaignsResponse;

public final class e_2 extends CampaignsResponse {
    public e_2(long expirationEpochTimestampMillis, List<Object> messages) {
        super(expirationEpochTimestampMillis, messages);
    }
}
