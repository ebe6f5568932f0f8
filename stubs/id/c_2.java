// Stands in for FIAM's model BannerMessage: f = its action.
package id;

public final class c_2 extends i_2 {
    public final a_2 f;

    public c_2(Metadata metadata, a_2 action) {
        super(MessageType.BANNER, metadata);
        this.f = action;
    }
}
