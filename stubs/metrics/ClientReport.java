// Stands in for datatransport's ClientMetrics (+Builder).
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class ClientReport {
    public final UploadWindow window;
    public final List<SourceMetrics> sourceMetrics;
    public final OverallMetrics globalMetrics;
    public final String appNamespace;

    public ClientReport(UploadWindow window, List<SourceMetrics> sourceMetrics, OverallMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.sourceMetrics = sourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    /**
     * This stub has no build method, unlike datatransport's ClientMetrics.Builder.
     */
    public static final class Builder {
        public List<SourceMetrics> sourceMetrics = new ArrayList<>();
        public UploadWindow window;
        public OverallMetrics globalMetrics;
        public String appNamespace;
    }
}
