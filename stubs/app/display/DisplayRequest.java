// Stands in for the display request of ExoPlayer's VideoFrameReleaseHelper (not served): target is the tracker to update.
package app.display;

public final class DisplayRequest {
    public final Object target;

    public DisplayRequest(Object target) {
        this.target = target;
    }
}
