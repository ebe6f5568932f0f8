// Stands in for the debug logger DefaultCallbacks reports cache-hit notifications to (library unsure, not served).
package debuglog;

import android.util.Log;

public final class DebugLog {
    public static void log(String message) {
        Log.d("DebugLog", message);
    }
}
