/*
 * When run, stores a section view's current Y position in the shared ScrollOffsetTracker.
 */
package signin;

/**
 * Kind 0 records the categories section's offset under key 3 (the tag of toolbarBinding.clearButton).
 */
public final class TrackerRunnable implements Runnable {
    public final ScrollOffsetTracker tracker;
    public final int kind;

    public TrackerRunnable(ScrollOffsetTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // getY is a float, and Math.round keeps whole pixels, so 1234.5 is stored as 1235. It
        // reads the current position, so it must run after the view is laid out.
        tracker.offsets.put(3, Math.round(tracker.binding.contentView.getY()));
    }
}
