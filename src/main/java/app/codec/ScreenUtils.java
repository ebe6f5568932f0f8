/*
 * Reads sizes from the resources' display metrics. screenWidth, screenHeight and dpToPixel only
 * delegate, so every caller gets the same numbers. Both log methods share the tag "ScreenUtils".
 */
package app.codec;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Display sizes, dp conversion, column counts and lazy holders for the screens.
 */
public class ScreenUtils {

    public static int displayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int displayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth(Context context) {
        return displayWidth(context);
    }

    public static int screenHeight(Context context) {
        return displayHeight(context);
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28.
        return Math.round(dp * displayMetrics.density);
    }

    public static int dpToPixel(Context context, int dp) {
        return dpToPx(context, dp);
    }

    // How many items of the given width in dp fit side by side across the display, at least one.
    public static int columnCount(Context context, int itemWidthDp) {
        // On a 1080 px display with 160 dp items at density 2.75, each item is 440 px and 1080 /
        // 440 gives 2. A 300 px display gives 0, which is raised to 1.
        return Math.max(1, displayWidth(context) / dpToPx(context, itemWidthDp));
    }

    public static int statusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing dimension gives id 0, so the height is then 0.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void logInfo(String message) {
        Log.i("ScreenUtils", message);
    }

    public static void logDebug(String message) {
        Log.d("ScreenUtils", message);
    }
}
