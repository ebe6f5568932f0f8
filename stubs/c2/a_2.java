// Stands in for datatransport's Logging (static e = d, i = e, o = i) and Crashlytics' Logger (A: c = d, B = w).
package c2;

import android.util.Log;

public final class a_2 {
    public static final a_2 A = new a_2("FirebaseCrashlytics");

    private final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    /**
     * Logs unconditionally, without the Log.isLoggable check that datatransport's Logging makes
     * first.
     */
    public static void e(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void i(String tag, String message, Throwable error) {
        Log.e("TRuntime." + tag, message, error);
    }

    public static void o(String tag, String message) {
        Log.i("TRuntime." + tag, message);
    }

    public void c(String message) {
        Log.d(tag, message);
    }

    public void B(String message) {
        Log.w(tag, message);
    }
}
