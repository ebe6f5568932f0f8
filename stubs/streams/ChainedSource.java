// Stands in for RxJava's Maybe.flatMap.
package streams;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import reactive.Deferred;

public final class ChainedSource<T, R> extends Deferred<R> {
    public ChainedSource(MaybeSource<T> source, Function<? super T, ? extends MaybeSource<? extends R>> mapper) {
        super(Maybe.wrap(source).flatMap(mapper));
    }
}
