package app.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import futures.PendingResult;

public class ConstraintWorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final PendingResult request;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, PendingResult request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public void run() {
        // The flag check and the call it selects run together under the lock on worker.z, so no
        // other holder of that lock can change the flag between them.
        synchronized (this.worker.z) {
            if (this.worker.A) {
                this.worker.b();
            } else {
                this.worker.B.m(this.request);
            }
        }
    }
}
