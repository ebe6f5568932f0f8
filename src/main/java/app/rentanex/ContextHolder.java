package app.rentanex;

import android.content.Context;

import ae.w1_2;

import app.rawdata.RawDataCallback;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the Context that story highlight requests use to build their queue.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /**
     * Queues the story highlights page request in the background; the page reaches the listener.
     */
    public Deferred<Object> retrieve(RawDataCallback listener) {
        return w1_2.b(w1_2.a(Dispatchers.getIO()), null, 0, new RentaNexRetrievalStart(this, listener, null), 3, null);
    }
}
