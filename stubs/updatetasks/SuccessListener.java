// Stands in for the gms Tasks OnSuccessListener under an invented name: onInfoReceived = onSuccess.
package updatetasks;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessListener<T> extends OnSuccessListener<T> {
    void onInfoReceived(T result);

    @Override
    default void onSuccess(T result) {
        onInfoReceived(result);
    }
}
