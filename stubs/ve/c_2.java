// Bridges RxJava's functions.Function under its obfuscated name: c = apply.
package ve;

import io.reactivex.functions.Function;

public interface c_2<T, R> extends Function<T, R> {
    R c(T value);

    @Override
    default R apply(T value) {
        return c(value);
    }
}
