// Stands in for datatransport's LogSourceMetrics.
package metrics;

import java.util.List;

public final class SourceMetrics {
    public final String logSource;
    public final List<DroppedEvent> logEventDropped;

    public SourceMetrics(String logSource, List<DroppedEvent> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
