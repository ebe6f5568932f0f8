// Stands in for RxJava's Maybe.toFlowable.
package streams;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import org.reactivestreams.Subscriber;

public final class StreamAdapter<T> extends Flowable<T> {
    private final MaybeSource<T> source;

    public StreamAdapter(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        Maybe.wrap(source).toFlowable().subscribe(subscriber);
    }
}
