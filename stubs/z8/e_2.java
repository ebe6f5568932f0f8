// Stands in for the gms Tasks OnFailureListener under its obfuscated name.
package z8;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    void n(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        n(exception);
    }
}
