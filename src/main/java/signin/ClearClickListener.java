/*
 * Forwards each click to a new SignInClickListener built with the same tracker and kind, so this
 * button scrolls by the same rule as the others. All state stays in the shared tracker.
 */
package signin;

import android.view.View;

/**
 * The categories button of the top bar: scrolls like the other section buttons (SignInClickListener
 * kind 0), to the offset stored under the button's tag.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final ScrollOffsetTracker tracker;
    public final int kind;

    public ClearClickListener(ScrollOffsetTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new SignInClickListener(tracker, kind).onClick(view);
    }
}
