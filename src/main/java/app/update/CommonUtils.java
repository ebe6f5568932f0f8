package app.update;

import android.util.Log;

import kotlin.Pair;

/**
 * Logging and state checks shared by the merged library code.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static void logDebug(String message) {
        Log.d("CommonUtils", message);
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    // A result with its cancellation handler attached, or the bare result when there is none.
    public static Object resultOf(Object result, xf.l_2 onCancellation) {
        return onCancellation == null ? result : new Pair<>(result, onCancellation);
    }
}
