package app.retrieval;

import android.content.Context;

/**
 * Holds the Context used when queueing the request. Its class name also ends the log tag.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
