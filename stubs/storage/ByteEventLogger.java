// Stands in for FIAM's EngagementMetricsLoggerInterface: records each logged event (instances are lc.r0_2).
package storage;

import java.util.ArrayList;
import java.util.List;

public class ByteEventLogger implements ed.n0_2.b_2 {
    public final List<byte[]> events = new ArrayList<>();

    public void logEvent(byte[] event) {
        events.add(event);
    }

    public void a(byte[] event) {
        logEvent(event);
    }
}
