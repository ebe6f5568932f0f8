// Stands in for the LocalStore release-target lambda.
package lc;

public final class k_2 implements Runnable {
    private final o store;
    private final int targetId;

    public k_2(o store, int targetId) {
        this.store = store;
        this.targetId = targetId;
    }

    @Override
    public void run() {
        store.releasedTargets.add(targetId);
    }
}
