// Stands in for Firestore's IndexBackfiller: documents of localDocumentsView not yet in indexManager get indexed.
package lc;

import java.util.List;

public final class IndexBackfiller {
    public List<Object> localDocumentsView;
    public List<Object> indexManager;
    public final Persistence persistence = new Persistence();

    /**
     * This copies missing documents straight across, unlike Firestore's backfiller, which indexes
     * per collection group up to a document limit.
     */
    public int backfill() {
        int written = 0;
        for (Object document : localDocumentsView) {
            if (!indexManager.contains(document)) {
                indexManager.add(document);
                written++;
            }
        }
        return written;
    }

    // The scheduler: hasRun after a run; scheduleNext counts the runs queued.
    public static final class BackfillTask {
        public final IndexBackfiller backfiller;
        public boolean hasRun;
        public int scheduled;

        public BackfillTask(IndexBackfiller backfiller) {
            this.backfiller = backfiller;
        }

        public void scheduleNext() {
            scheduled++;
        }
    }
}
