// Stands in for firebase-messaging's TopicsSubscriber: h = store, e = tasks waiting per operation, f() = sync.
package qd;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class f0_2 {
    public final d0_2 h = new d0_2();
    public final Map<String, ArrayDeque<TaskCompletionSource<Void>>> e = new HashMap<>();
    public int synced;

    // Performs each queued operation and completes the tasks waiting on it.
    public void f() {
        String operation;
        while ((operation = h.b.poll()) != null) {
            ArrayDeque<TaskCompletionSource<Void>> waiting;
            synchronized (e) {
                waiting = e.remove(operation);
            }
            // No subscribe or unsubscribe request reaches a server; each operation just counts as
            // done and succeeds.
            synced++;
            if (waiting != null) {
                for (TaskCompletionSource<Void> source : waiting) {
                    source.trySetResult(null);
                }
            }
        }
    }
}
