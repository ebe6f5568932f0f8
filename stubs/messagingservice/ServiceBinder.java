// Stands in for firebase-messaging's WithinAppServiceConnection; BindRequest instances are qd.j0_2.a_2.
package messagingservice;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceBinder {
    public static class BindRequest {
        public final Intent intent;
        public final TaskCompletionSource<Void> task = new TaskCompletionSource<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }

        public void finish() {
            task.trySetResult(null);
        }

        public void a() {
            finish();
        }
    }
}
