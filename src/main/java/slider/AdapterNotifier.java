/*
 * Holds one RecyclerView adapter and forwards change calls to it.
 */
package slider;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home adapters' change notifications under the names the home code calls them by:
 * c = notifyItemRangeChanged, d = notifyItemRangeInserted.
 */
public final class AdapterNotifier {
    private final RecyclerView.Adapter<?> adapter;

    public AdapterNotifier(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void c(int positionStart, int itemCount, Object payload) {
        // Passes the payload through. So c(2, 3, null) fully rebinds positions 2 to 4, while a
        // non-null payload allows a partial bind.
        adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }
}
