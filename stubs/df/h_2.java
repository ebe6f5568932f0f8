// Stands in for RxJava's ObservableFlatMapCompletableCompletable.
package df;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class h_2<T> extends Completable {
    private final ObservableSource<T> source;
    private final Function<? super T, ? extends CompletableSource> mapper;
    private final boolean delayErrors;

    public h_2(ObservableSource<T> source, Function<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source).flatMapCompletable(mapper, delayErrors).subscribe(observer);
    }
}
