// Stands in for the gms Tasks OnFailureListener under an invented name: onError = onFailure.
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface ErrorCallback extends OnFailureListener {
    void onError(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        onError(exception);
    }
}
