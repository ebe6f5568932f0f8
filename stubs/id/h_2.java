// Stands in for FIAM's model ImageOnlyMessage: d = its action.
package id;

public final class h_2 extends i_2 {
    public final a_2 d;

    public h_2(Metadata metadata, a_2 action) {
        super(MessageType.IMAGE_ONLY, metadata);
        this.d = action;
    }
}
