// Stands in for FIAM's model ModalMessage: f = its action.
package id;

public final class j_2 extends i_2 {
    public final a_2 f;

    public j_2(Metadata metadata, a_2 action) {
        super(MessageType.MODAL, metadata);
        this.f = action;
    }
}
