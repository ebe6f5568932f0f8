// Stands in for the LocalStore collect-garbage lambda.
package gc;

import localstore.GarbageCollector;
import localstore.LocalDataStore;

public final class CollectGarbageTask implements qc.l_2<GarbageCollector.CollectionResult> {
    private final LocalDataStore store;
    private final GarbageCollector collector;

    public CollectGarbageTask(LocalDataStore store, GarbageCollector collector) {
        this.store = store;
        this.collector = collector;
    }

    @Override
    public GarbageCollector.CollectionResult get() {
        return collector.collect(store);
    }
}
