/*
 * Stateless static helpers shared across packages; the theme helper reads the stored mode from the
 * HomePage it is given and passes it to AppCompat's process-wide default night mode.
 */
package app.update;

import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import kotlin.jvm.functions.Function1;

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
    public static Object resultOf(Object result, Function1 onCancellation) {
        // A null handler returns result itself, so callers get the bare value and no wrapper.
        return onCancellation == null ? result : new fg.p_2(result, onCancellation);
    }

    // The home page's theme follows its stored mode: 1 dark, anything else light. A changed mode
    // recreates the running activities.
    public static void applyHomePageTheme(HomePage homePage) {
        // Only the value 1 selects dark; a stored 0, 2 or any other value gives light.
        AppCompatDelegate.setDefaultNightMode(homePage.getHomeSettings().getMode() == 1
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
