// Stands in for FIAM's model CardMessage: f = primary action, g = secondary action.
package id;

public final class f_2 extends i_2 {
    public final a_2 f;
    public final a_2 g;

    public f_2(Metadata metadata, a_2 primaryAction, a_2 secondaryAction) {
        super(MessageType.CARD, metadata);
        this.f = primaryAction;
        this.g = secondaryAction;
    }
}
