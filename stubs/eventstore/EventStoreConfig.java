// Stands in for datatransport's EventStoreConfig (package-private in the served jar).
package eventstore;

public class EventStoreConfig {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
    }

    // getLoadBatchSize.
    public int c() {
        return loadBatchSize;
    }
}
