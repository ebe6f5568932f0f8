// Stands in for the gms Tasks Continuation under an invented name: createTask = then.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface TaskContinuation<T, R> extends Continuation<T, R> {
    R createTask(Task<T> task) throws Exception;

    @Override
    default R then(Task<T> task) throws Exception {
        return createTask(task);
    }
}
