/*
 * Reads and writes the mode as the int "ThemeMode" in the same settings file AppConfig uses,
 * through the activity's preferences. An unset mode reads as 0.
 */
package app.config;

import android.app.Activity;
import android.content.Context;

/**
 * The home page's theme mode, kept in the "UserPreferences" settings: 0 light, 1 dark.
 */
public final class ThemeMode {
    public final Activity activity;

    public ThemeMode(Activity activity) {
        this.activity = activity;
    }

    public int getMode() {
        return activity.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).getInt("ThemeMode", 0);
    }

    public void setMode(int mode) {
        // apply() writes in the background, but getMode sees the new value at once from memory.
        activity.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit().putInt("ThemeMode", mode).apply();
    }
}
