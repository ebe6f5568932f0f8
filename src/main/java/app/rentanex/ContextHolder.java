package app.rentanex;

import android.content.Context;

/**
 * Holds the Context that story highlight requests use to build their queue.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
