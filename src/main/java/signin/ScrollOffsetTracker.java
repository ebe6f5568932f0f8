/*
 * Shared state between two sides. TrackerRunnable writes the offsets, and the section buttons'
 * listeners read them. The binding gives access to the home views.
 */
package signin;

import java.util.HashMap;
import java.util.Map;

import databinding.HomePageViewBinding;

/**
 * Holds each home section's scroll offset (its view's Y in the scroll content, in whole pixels)
 * under the key that the section's button carries as its android:tag.
 */
public final class ScrollOffsetTracker {
    public final HomePageViewBinding binding;
    /**
     * Empty until a TrackerRunnable runs. Writing a key again replaces its earlier offset.
     */
    public final Map<Integer, Integer> offsets = new HashMap<>();

    public ScrollOffsetTracker(HomePageViewBinding binding) {
        this.binding = binding;
    }
}
