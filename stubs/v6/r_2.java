// Stands in for FIAM's logMessageClick listener: on the installation id, logs a click event's bytes.
package v6;

import ed.n0_2;

public final class r_2 implements z8.f_2<String> {
    private final n0_2 client;
    private final id.i_2 message;
    private final tc.q_2.b_2 action;

    public r_2(n0_2 client, id.i_2 message, tc.q_2.b_2 action) {
        this.client = client;
        this.message = message;
        this.action = action;
    }

    @Override
    public void g(String installationId) {
        ae.x.a_2 builder = client.a(message, installationId);
        builder.n();
        tc.a_2.E((tc.a_2) builder.u, tc.j_2.CLICK_EVENT_TYPE);
        client.a.a(((tc.a_2) builder.l()).f());
    }
}
