// Stands in for RxJava's Maybe.filter.
package streams;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Predicate;

import reactive.Deferred;

public final class CallbackSource<T> extends Deferred<T> {
    public CallbackSource(MaybeSource<T> source, Predicate<? super T> predicate) {
        super(Maybe.wrap(source).filter(predicate));
    }
}
