// Stands in for the gms Tasks SuccessContinuation under its obfuscated name: d = then.
package z8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface h_2<T, R> extends SuccessContinuation<T, R> {
    Task<R> d(T result) throws Exception;

    @Override
    default Task<R> then(T result) throws Exception {
        return d(result);
    }
}
