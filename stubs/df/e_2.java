// Stands in for RxJava's ObservableFilter.
package df;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

public final class e_2<T> extends Observable<T> {
    private final ObservableSource<T> source;
    private final Predicate<? super T> predicate;

    public e_2(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // A null predicate throws on subscribe, unlike ObservableFilter's constructor, which has
        // no check.
        Observable.wrap(source).filter(predicate).subscribe(observer);
    }
}
