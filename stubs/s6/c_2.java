// Stands in for datatransport's LogEventDropped under its obfuscated name; a_2 = its Reason (the metrics.DroppedEvent.Reason values).
package s6;

import metrics.DroppedEvent;

public final class c_2 {
    private c_2() {
    }

    public static final class a_2 {
        public static final DroppedEvent.Reason MAX_RETRIES_REACHED = DroppedEvent.Reason.MAX_RETRIES_REACHED;

        private a_2() {
        }
    }
}
