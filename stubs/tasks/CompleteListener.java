// Stands in for the gms Tasks OnCompleteListener under an invented name: handleIntent = onComplete.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface CompleteListener<T> extends OnCompleteListener<T> {
    void handleIntent(Task<T> task);

    @Override
    default void onComplete(Task<T> task) {
        handleIntent(task);
    }
}
