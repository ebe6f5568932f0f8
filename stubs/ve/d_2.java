// Bridges RxJava's functions.Predicate under its obfuscated name: d = test.
package ve;

import io.reactivex.functions.Predicate;

public interface d_2<T> extends Predicate<T> {
    boolean d(T value);

    @Override
    default boolean test(T value) {
        return d(value);
    }
}
