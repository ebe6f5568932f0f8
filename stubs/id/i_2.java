// Stands in for FIAM's model InAppMessage under its obfuscated name (members in id.InAppMessage).
package id;

public class i_2 extends InAppMessage {
    public i_2(MessageType type, Metadata metadata) {
        super(type, metadata);
    }
}
