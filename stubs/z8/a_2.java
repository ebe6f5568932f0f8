// Stands in for the gms Tasks Continuation under its obfuscated name: f = then.
package z8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface a_2<T, R> extends Continuation<T, R> {
    R f(Task<T> task) throws Exception;

    @Override
    default R then(Task<T> task) throws Exception {
        return f(task);
    }
}
