// Stands in for firebase-messaging's proxy-notification setup: stores the delegation choice, then completes its source.
package qd;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyNotificationInitializer implements Runnable {
    private final Context context;
    private final boolean enabled;
    private final TaskCompletionSource<Void> completionSource;

    public ProxyNotificationInitializer(Context context, boolean enabled, TaskCompletionSource<Void> completionSource) {
        this.context = context;
        this.enabled = enabled;
        this.completionSource = completionSource;
    }

    @Override
    public void run() {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        // Only writes the preferences; firebase-messaging also sets a notification delegate on
        // Android 10 and later.
        app.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                .putBoolean("proxy_notification_initialized", true)
                .putBoolean("proxy_notification_delegation_enabled", enabled)
                .apply();
        completionSource.trySetResult(null);
    }
}
