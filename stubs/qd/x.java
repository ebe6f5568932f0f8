// Stands in for firebase-messaging's RequestDeduplicator: b = requests in flight by key.
package qd;

import java.util.HashMap;
import java.util.Map;

public final class x {
    public final Map<String, Object> b = new HashMap<>();
}
