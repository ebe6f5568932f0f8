/*
 * Holds an Android Context and starts the categories request as a coroutine on the IO dispatcher,
 * with results going to the given callback.
 */
package app.retrieval;

import android.content.Context;

import ae.w1_2;

import app.endpoints.CategoriesEndpointsFactory;
import app.rawdata.RawDataCallback;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

    /**
     * Queues the categories request in the background; the data reaches the listener.
     */
    public Deferred<Object> retrieve(CategoriesEndpointsFactory categoriesEndpointsFactory, RawDataCallback listener) {
        // The coroutine receives this holder, and through its context it reaches the application's
        // request queue.
        return w1_2.b(w1_2.a(Dispatchers.getIO()), null, 0, new CategoriesRetrievalCoroutine(categoriesEndpointsFactory, this, listener, null), 3, null);
    }
}
