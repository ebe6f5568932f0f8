// Stands in for the FIAM task-to-Maybe source: the holder's gms Task (TaskCallbacks.target) succeeds or fails the Maybe.
package streams;

import com.google.android.gms.tasks.Task;

import io.reactivex.Maybe;

import reactive.Deferred;

public final class TaskSource<T> extends Deferred<T> {
    @SuppressWarnings("unchecked")
    public TaskSource(Object holder) {
        Task<T> task = (Task<T>) (holder instanceof Task ? holder : ((app.home.TaskCallbacks) holder).target);
        source(Maybe.create(emitter -> {
            task.addOnSuccessListener(Runnable::run, result -> {
                if (result != null) {
                    emitter.onSuccess(result);
                }
                emitter.onComplete();
            });
            task.addOnFailureListener(Runnable::run, emitter::onError);
        }));
    }
}
