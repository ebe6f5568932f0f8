// Stands in for RxJava's Maybe under invented member names (otherwise = switchIfEmpty, then = doOnSuccess,
// peek = doOnError, fallbackTo = onErrorResumeNext, orDefault = defaultIfEmpty, of = just).
package reactive;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Consumer;

public class Deferred<T> implements MaybeSource<T> {
    private Maybe<T> maybe;

    public Deferred(MaybeSource<T> source) {
        this.maybe = Maybe.wrap(source);
    }

    protected Deferred() {
    }

    protected final void source(Maybe<T> source) {
        this.maybe = source;
    }

    public final Maybe<T> maybe() {
        return maybe;
    }

    @Override
    public final void subscribe(MaybeObserver<? super T> observer) {
        maybe.subscribe(observer);
    }

    public static <T> Deferred<T> empty() {
        return new Deferred<>(Maybe.<T>empty());
    }

    public static <T> Deferred<T> of(T value) {
        return new Deferred<>(Maybe.just(value));
    }

    public Deferred<T> otherwise(MaybeSource<? extends T> other) {
        return new Deferred<>(maybe.switchIfEmpty(other));
    }

    public Deferred<T> then(Consumer<? super T> onSuccess) {
        return new Deferred<>(maybe.doOnSuccess(onSuccess));
    }

    public Deferred<T> peek(Consumer<? super Throwable> onError) {
        return new Deferred<>(maybe.doOnError(onError));
    }

    public Deferred<T> fallbackTo(MaybeSource<? extends T> next) {
        return new Deferred<>(maybe.onErrorResumeNext(next));
    }

    public Deferred<T> orDefault(T value) {
        return new Deferred<>(maybe.defaultIfEmpty(value));
    }
}
