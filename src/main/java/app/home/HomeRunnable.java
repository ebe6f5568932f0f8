/*
 * Runs one of four tasks, chosen by mode, and casts target to that mode's type. Mode 0 starts the
 * two HomePage button animations. Mode 1 calls remove() on a ViewRemover. Mode 2 runs garbage
 * collection on the local store inside a transaction, marks that collection has run and schedules
 * the next one. Every other mode is a connectivity timeout: it clears the pending task, requires
 * the state to still be UNKNOWN, logs the timeout and switches the tracker to OFFLINE.
 */
package app.home;

import app.update.CommonUtils;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import core.ConnectionState;

import gc.CollectGarbageTask;

import java.util.Locale;

import hc.ViewRemover;

import localstore.GarbageCollector;
import localstore.LocalDataStore;

import remote.ConnectivityTracker;

import util.Checks;

public final class HomeRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public HomeRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                HomePage this_setupUserInterface = (HomePage) this.target;
                Checks.checkNotNullParameter(this_setupUserInterface, "$this_setupUserInterface");

                // Start Lottie animations
                this_setupUserInterface.getHomePageViewBinding().preferencesButton.playAnimation();
                this_setupUserInterface.getHomePageViewBinding().searchesButton.playAnimation();
                return;
            }

            case 1: {
                ((ViewRemover) this.target).remove();
                return;
            }

            case 2: {
                GarbageCollector.Scheduler scheduler = (GarbageCollector.Scheduler) this.target;

                LocalDataStore session = scheduler.localStore;
                GarbageCollector outer = scheduler.outer;

                // The whole collection runs as one transaction labelled "Collect garbage" on the
                // store's persistence.
                GarbageCollector.CollectionResult result = (GarbageCollector.CollectionResult) session.persistence.runTransaction("Collect garbage", new CollectGarbageTask(session, outer));

                // The flag is set before schedule() is called, so that scheduling can see a
                // collection has already run.
                scheduler.gcRan = true;
                scheduler.schedule();
                return;
            }

            default: {
                ConnectivityTracker tracker = (ConnectivityTracker) this.target;

                // The task clears its own reference first, because it has now fired and the
                // tracker no longer needs to hold it.
                tracker.timeoutTask = null;

                // checkState throws if the state has left UNKNOWN, because a state change should
                // have cancelled this timer.
                CommonUtils.checkState(tracker.state == ConnectionState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");

                // The 10 seconds appears only in this message; the delay itself is not set here.
                tracker.logStatus(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", Integer.valueOf(10)));
                tracker.setState(ConnectionState.OFFLINE);
                return;
            }
        }
    }
}
