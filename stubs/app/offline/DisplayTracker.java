// Stands in for the display part of ExoPlayer's VideoFrameReleaseHelper (not served): the vsync period of the display
// and the offset frames are released at within it (80%), unknown (-1) without a display.
package app.offline;

import android.view.Display;

public class DisplayTracker {
    public long vsyncDurationNs = -1;
    public long vsyncOffsetNs = -1;

    public static void update(DisplayTracker tracker, Display display) {
        if (display == null || display.getRefreshRate() <= 0) {
            // ExoPlayer writes C.TIME_UNSET here rather than -1.
            tracker.vsyncDurationNs = -1;
            tracker.vsyncOffsetNs = -1;
            return;
        }
        tracker.vsyncDurationNs = (long) (1_000_000_000L / display.getRefreshRate());
        tracker.vsyncOffsetNs = tracker.vsyncDurationNs * 80 / 100;
    }
}
