/*
 * Tests that ConstraintWorkerRunnable sets B to RETRY when A is set, and otherwise to the delegate
 * future's value, here "success". Each case builds its own ConstraintTrackingWorker and an already
 * completed delegate future, calls run once, then reads B.
 */
package app.worker;

import static org.junit.Assert.assertEquals;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.Futures;

import org.junit.Test;

public class ConstraintWorkerRunnableTest {

    @Test
    public void unmetConstraintsRetryAndMetOnesTakeTheDelegatesResult() throws Exception {
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.A = true;
        new ConstraintWorkerRunnable(unmet, Futures.immediateFuture("success")).run();
        assertEquals(ConstraintTrackingWorker.RETRY, unmet.B.get());

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        new ConstraintWorkerRunnable(met, Futures.immediateFuture("success")).run();
        assertEquals("success", met.B.get());
    }
}
