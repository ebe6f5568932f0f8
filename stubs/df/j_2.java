// Stands in for RxJava's ObservableJust.
package df;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class j_2<T> extends Observable<T> {
    private final T value;

    public j_2(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // A null value throws NullPointerException on subscribe here, where ObservableJust accepts
        // it.
        Observable.just(value).subscribe(observer);
    }
}
