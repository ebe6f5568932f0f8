// Stands in for RxJava's Maybe.fromCallable (a null result completes empty).
package streams;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

import reactive.Deferred;

public final class CallableSource<T> extends Deferred<T> {
    public CallableSource(Callable<? extends T> callable) {
        super(Maybe.fromCallable(callable));
    }
}
