// Stands in for androidx Observer under its obfuscated name: h = onChanged.
package androidx.lifecycle;

public interface t_2<T> extends Observer<T> {
    void h(T value);

    @Override
    default void onChanged(T value) {
        h(value);
    }
}
