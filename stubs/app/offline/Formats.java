// Stands in for ExoPlayer's Util.formatInvariant (not served): formatting that does not follow the device locale.
package app.offline;

import java.util.Locale;

public final class Formats {
    public static String formatInvariant(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
