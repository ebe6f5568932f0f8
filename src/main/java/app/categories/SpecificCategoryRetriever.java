/*
 * Starts a SpecificCategoryFetchTask for one set of endpoints and returns a Deferred that
 * completes with the queued Volley request.
 */
package app.categories;

import android.content.Context;

import ae.w1_2;

import app.endpoints.CategoryEndpoints;

import app.rawdata.RawDataCallback;

import com.android.volley.Request;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;

public final class SpecificCategoryRetriever {
    /**
     * Its application context must be AbanMagazinePhoneApplication, because the fetch task casts
     * it to reach the request queue.
     */
    public final Context context;

    public Deferred<Request<JSONArray>> fetchPosts(final CategoryEndpoints endpoints, final RawDataCallback callback) {
        CoroutineScope parentJob = w1_2.a(Dispatchers.getIO());
        return w1_2.b(parentJob, null, 0, new SpecificCategoryFetchTask(endpoints, this, callback, null), 3, null);
    }

    public SpecificCategoryRetriever(Context context) {
        this.context = context;
    }
}
