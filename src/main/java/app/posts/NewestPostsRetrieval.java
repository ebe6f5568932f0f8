/*
 * Hands the endpoint query, this instance and the callback to NewestPostsRetrievalCoroutine. The
 * coroutine is started on the IO dispatcher, and its Deferred is returned to the caller.
 */
package app.posts;

import android.content.Context;

import ae.w1_2;

import app.endpoints.PostsEndpointsFactory;
import app.rawdata.RawDataCallback;

import com.android.volley.Request;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;

/**
 * Retrieves posts of the site (newest first, or those carrying given tags) as a JSON array.
 */
public final class NewestPostsRetrieval {
    public final Context context;

    public NewestPostsRetrieval(Context context) {
        this.context = context;
    }

    /**
     * Queues the request in the background; the data reaches the callback, not the Deferred.
     */
    public Deferred<Request<JSONArray>> retrieve(PostsEndpointsFactory postsEndpointsFactory, RawDataCallback callback) {
        // Awaiting the Deferred yields the queued Request object itself, for example to cancel it.
        return w1_2.b(w1_2.a(Dispatchers.getIO()), null, 0, new NewestPostsRetrievalCoroutine(postsEndpointsFactory, this, callback, null), 3, null);
    }
}
