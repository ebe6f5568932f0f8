// Stands in for the ads debug-logging updater (not served): start() turns ad debug logging on.
package app.ads;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import app.offline.DebugLogState;

public final class DebugSettingsTask {
    public final Context context;

    public DebugSettingsTask(Context context) {
        this.context = context;
    }

    public ListenableFuture<Void> start() {
        synchronized (DebugLogState.LOCK) {
            DebugLogState.enabled = true;
        }
        return Futures.immediateVoidFuture();
    }
}
