// Stands in for Firestore's OnlineStateTracker: the current state, its pending timeout and the logged status lines.
package remote;

import java.util.ArrayList;
import java.util.List;

import jc.b0_2;

public final class ConnectivityTracker {
    public Object timeoutTask;
    public b0_2 state = b0_2.UNKNOWN;
    public final List<String> log = new ArrayList<>();

    public void logStatus(String message) {
        log.add(message);
    }

    public void setState(b0_2 newState) {
        // Only stores it; no callback hears of the change.
        state = newState;
    }
}
