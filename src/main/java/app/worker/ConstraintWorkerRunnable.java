/*
 * Runs, inside a block synchronized on the worker's z field, either the worker's b() when its A
 * field is true or B.m with the stored future.
 */
package app.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintWorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture request;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, ListenableFuture request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public void run() {
        // Holding this lock makes the A check and the chosen call one step against other code that
        // locks the same object.
        synchronized (this.worker.z) {
            if (this.worker.A) {
                this.worker.b();
            } else {
                this.worker.B.m(this.request);
            }
        }
    }
}
