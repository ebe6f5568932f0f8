// Stands in for RxJava's Maybe.subscribeOn.
package streams;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

import reactive.Deferred;

public final class ScheduledSource<T> extends Deferred<T> {
    public ScheduledSource(MaybeSource<T> source, Scheduler scheduler) {
        super(Maybe.wrap(source).subscribeOn(scheduler));
    }
}
