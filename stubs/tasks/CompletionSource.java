// Stands in for a FIAM lambda holding a gms TaskCompletionSource (task).
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionSource {
    public final TaskCompletionSource<Object> task;

    public CompletionSource(TaskCompletionSource<Object> task) {
        this.task = task;
    }
}
