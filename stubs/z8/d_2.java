// Stands in for the gms Tasks OnCompleteListener under its obfuscated name.
package z8;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2<T> extends OnCompleteListener<T> {
    void l(Task<T> task);

    @Override
    default void onComplete(Task<T> task) {
        l(task);
    }
}
