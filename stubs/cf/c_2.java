// Stands in for RxJava's MaybeCreate; a_2 = its Emitter (t = downstream, a() = onComplete).
package cf;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    private c_2() {
    }

    public static final class a_2 extends AtomicReference<Disposable> {
        public final Downstream t;

        public a_2(MaybeObserver<Object> observer) {
            this.t = new Downstream(observer);
        }

        public void a() {
            if (get() != DisposableHelper.DISPOSED) {
                Disposable previous = getAndSet(DisposableHelper.DISPOSED);
                if (previous != DisposableHelper.DISPOSED) {
                    try {
                        t.observer.onComplete();
                    } finally {
                        if (previous != null) {
                            previous.dispose();
                        }
                    }
                }
            }
        }
    }

    // The downstream observer under obfuscated names: a = onError, g = onSuccess.
    public static final class Downstream {
        final MaybeObserver<Object> observer;

        Downstream(MaybeObserver<Object> observer) {
            this.observer = observer;
        }

        public void a(Throwable error) {
            observer.onError(error);
        }

        public void g(Object value) {
            observer.onSuccess(value);
        }
    }
}
