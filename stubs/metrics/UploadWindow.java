// Stands in for datatransport's TimeWindow (not in the served transport-runtime 2.2.6).
package metrics;

public final class UploadWindow {
    public final long startMs;
    public final long endMs;

    public UploadWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
