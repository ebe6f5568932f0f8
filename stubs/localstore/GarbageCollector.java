// Stands in for Firestore's LruGarbageCollector: keeps the newest maxDocuments, drops the rest.
package localstore;

public final class GarbageCollector {
    public final int maxDocuments;

    public GarbageCollector(int maxDocuments) {
        this.maxDocuments = maxDocuments;
    }

    public CollectionResult collect(LocalDataStore store) {
        int removed = 0;
        // This trims by document count, unlike Firestore's LRU collector, which works from a byte
        // threshold and removes a percentile of least-recently-used entries.
        while (store.documents.size() > maxDocuments) {
            store.documents.remove(0);
            removed++;
        }
        return new CollectionResult(removed);
    }

    public static final class CollectionResult {
        public final int documentsRemoved;

        public CollectionResult(int documentsRemoved) {
            this.documentsRemoved = documentsRemoved;
        }
    }

    // GCScheduler: gcRan after a run; schedule() counts the runs queued.
    public static final class Scheduler {
        public final LocalDataStore localStore;
        public final GarbageCollector outer;
        public boolean gcRan;
        public int scheduled;

        public Scheduler(LocalDataStore localStore, GarbageCollector outer) {
            this.localStore = localStore;
            this.outer = outer;
        }

        public void schedule() {
            scheduled++;
        }
    }
}
