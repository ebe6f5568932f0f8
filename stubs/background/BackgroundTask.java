// Stands in for a library background job: finish(reschedule) records its end.
package background;

public final class BackgroundTask {
    public static final Object LOCK = new Object();

    public boolean finished;
    public boolean rescheduled;

    public void finish(boolean reschedule) {
        synchronized (LOCK) {
            finished = true;
            rescheduled = reschedule;
        }
    }
}
