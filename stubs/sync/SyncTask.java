// Stands in for firebase-messaging's SyncTask: pendingAction.trigger() runs the held action.
package sync;

public final class SyncTask {
    public final PendingAction pendingAction;

    public SyncTask(Runnable action) {
        this.pendingAction = new PendingAction(action);
    }

    public static final class PendingAction {
        private final Runnable action;
        public int triggers;

        PendingAction(Runnable action) {
            this.action = action;
        }

        public void trigger() {
            triggers++;
            action.run();
        }
    }
}
