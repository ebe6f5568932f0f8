// Stands in for RxJava's ObservableSwitchIfEmpty.
package df;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class n_2<T> extends Observable<T> {
    private final ObservableSource<T> source;
    private final ObservableSource<? extends T> other;

    public n_2(ObservableSource<T> source, ObservableSource<? extends T> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super T> observer) {
        // A null other throws on every subscribe here, even when source emits items; RxJava's
        // operator subscribes to other only after source completes empty.
        Observable.wrap(source).switchIfEmpty((ObservableSource<T>) other).subscribe(observer);
    }
}
