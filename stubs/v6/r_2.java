// Stands in for FIAM's logMessageClick listener: on the installation id, the click logging of
// app.home.ActionCallback runs for the message.
package v6;

import com.google.android.gms.tasks.OnSuccessListener;

import ed.n0_2;

public final class r_2 implements OnSuccessListener<String> {
    private final n0_2 client;
    private final id.i_2 message;

    public r_2(n0_2 client, id.i_2 message, tc.q_2.b_2 action) {
        this.client = client;
        this.message = message;
    }

    @Override
    public void onSuccess(String installationId) {
        new app.home.ActionCallback(client, message).onSuccess(installationId);
    }
}
