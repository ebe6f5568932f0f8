// Stands in for RxJava's ObservableMap.
package df;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

public final class k_2<T, R> extends Observable<R> {
    private final ObservableSource<T> source;
    private final Function<? super T, ? extends R> mapper;

    public k_2(ObservableSource<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        // A null mapper throws on subscribe, unlike ObservableMap's constructor, which has no
        // check.
        Observable.wrap(source).map(mapper).subscribe(observer);
    }
}
