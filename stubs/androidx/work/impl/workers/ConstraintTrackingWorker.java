// Stands in for work-runtime's ConstraintTrackingWorker (not on the class path; the members read are private there):
// z is the lock, A tells whether the constraints are unmet, B is the worker's result future, b() settles it as retry.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    public final Object z = new Object();
    public volatile boolean A;
    public final ResultFuture<Object> B = new ResultFuture<>();

    public void b() {
        // Settles the future with the string "retry", whereas work-runtime sets a
        // ListenableWorker.Result.retry() object.
        B.set(RETRY);
    }

    // A future another future can be handed to (m = setFuture).
    public static final class ResultFuture<V> extends AbstractFuture<V> {
        public boolean m(ListenableFuture<? extends V> future) {
            return setFuture(future);
        }

        @Override
        public boolean set(V value) {
            return super.set(value);
        }
    }
}
