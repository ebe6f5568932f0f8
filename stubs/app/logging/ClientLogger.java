// Stands in for the ads client logger (not served).
package app.logging;

import android.util.Log;

public final class ClientLogger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
