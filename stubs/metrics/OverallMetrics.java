// Stands in for datatransport's GlobalMetrics.
package metrics;

public final class OverallMetrics {
    public final StorageUsage storageMetrics;

    public OverallMetrics(StorageUsage storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
