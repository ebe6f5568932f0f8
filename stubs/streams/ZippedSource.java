// Stands in for RxJava's Maybe.zipArray.
package streams;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import reactive.Deferred;

public final class ZippedSource<R> extends Deferred<R> {
    public ZippedSource(MaybeSource[] sources, Function<? super Object[], ? extends R> zipper) {
        super(Maybe.zipArray(zipper, sources));
    }
}
