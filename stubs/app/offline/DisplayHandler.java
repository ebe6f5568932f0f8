// Stands in for the display callback of ExoPlayer's VideoFrameReleaseHelper (not served).
package app.offline;

import app.display.DisplayRequest;

public interface DisplayHandler {
    void applyDisplay(DisplayRequest request);
}
