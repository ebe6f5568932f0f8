// Stands in for FIAM's model InAppMessage (instances are id.i_2 or its message-type subclasses; a = type, b = metadata).
package id;

public class InAppMessage {
    public final MessageType a;
    public final Metadata b;

    protected InAppMessage(MessageType type, Metadata metadata) {
        this.a = type;
        this.b = metadata;
    }

    public MessageType getMessageType() {
        return a;
    }

    public enum MessageType {
        UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD
    }

    // CampaignMetadata: a = campaign id, b = campaign name, c = is test message.
    public static final class Metadata {
        public final String a;
        public final String b;
        public final boolean c;

        public Metadata(String campaignId, String campaignName, boolean isTestMessage) {
            this.a = campaignId;
            this.b = campaignName;
            this.c = isTestMessage;
        }
    }
}
