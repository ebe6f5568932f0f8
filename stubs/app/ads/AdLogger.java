// Stands in for the ads client logger (not served).
package app.ads;

import android.util.Log;

public final class AdLogger {
    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
