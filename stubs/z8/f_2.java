// Stands in for the gms Tasks OnSuccessListener under its obfuscated name.
package z8;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2<T> extends OnSuccessListener<T> {
    void g(T result);

    @Override
    default void onSuccess(T result) {
        g(result);
    }
}
