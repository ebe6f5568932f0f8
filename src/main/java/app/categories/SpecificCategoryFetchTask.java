/*
 * Builds a WordPress posts query from a CategoryEndpoints value and queues it as an uncached GET
 * on the application's Volley request queue. It then hands the queued request back as the
 * coroutine's result. The posts never pass through the coroutine: RequestCallbacks with kind 1
 * delivers the JSON array to the RawDataCallback, and RequestErrorListener delivers an HTTP status
 * code or null on failure.
 */
package app.categories;

import app.endpoints.CategoryEndpoints;

import app.rentanex.RequestCallbacks;
import app.rentanex.RequestErrorListener;

import app.rawdata.RawDataCallback;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.abanabsalan.aban.magazine.AbanMagazinePhoneApplication;

import app.codec.t1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;

@DebugMetadata(c = "com.abanabsalan.aban.magazine.SpecificCategoryConfigurations.Network.Operations.SpecificCategoryRetrieval$start$1", f = "SpecificCategoryRetrieval.kt", l = {}, m = "invokeSuspend")
public final class SpecificCategoryFetchTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Request<JSONArray>>, Object> {
    public final CategoryEndpoints endpoints;
    public final SpecificCategoryRetriever retriever;
    public final RawDataCallback callback;

    public SpecificCategoryFetchTask(CategoryEndpoints endpoints, SpecificCategoryRetriever retriever, RawDataCallback callback, Continuation<? super SpecificCategoryFetchTask> continuation) {
        super(2, (Continuation) continuation);
        this.endpoints = endpoints;
        this.retriever = retriever;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured fields into a fresh instance bound to the new continuation; the
        // incoming scope object is ignored.
        return (Continuation<Unit>) (Continuation) new SpecificCategoryFetchTask(endpoints, retriever, callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Request<JSONArray>> continuation) {
        // Runs the body at once on a new instance; the body never suspends, so the request itself
        // comes back.
        return new SpecificCategoryFetchTask(endpoints, retriever, callback, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        t1_2.s($result);
        CategoryEndpoints factory = this.endpoints;
        // Values are joined as they stand, so categories=5, page=2 and per_page=10 give
        // "?categories=5&page=2&per_page=10&orderby=…" after the base URL.
        String url = factory.baseUrl + "/wp-json/wp/v2/posts?" +
                "categories=" + factory.categories +
                "&page=" + factory.page +
                "&per_page=" + factory.perPage +
                "&orderby=" + factory.orderBy +
                "&order=" + factory.order +
                "&tags[]=" + factory.tags;
        SpecificCategoryRetriever retriever = this.retriever;
        RawDataCallback callback = this.callback;
        // Kind 1 selects the JSONArray branch of RequestCallbacks; there the retriever only
        // supplies the log tag.
        RequestCallbacks responseListener = new RequestCallbacks(retriever, callback, 1);
        RequestErrorListener errorListener = new RequestErrorListener(callback, 1);

        // With multiplier 1, DefaultRetryPolicy doubles the timeout on each retry, so the policy
        // set below allows 3000, 6000, 12000 and 24000 ms across the first try and 3 retries.
        JsonArrayRequest request = new JsonArrayRequest(
                Request.Method.GET,
                url,
                (JSONArray) null,
                responseListener,
                errorListener
        );

        // Set retry policy
        request.setRetryPolicy(new DefaultRetryPolicy(
                3000, // timeout in milliseconds
                3,    // max retries
                1f    // backoff multiplier
        ));
        // Each call skips the cache.
        request.setShouldCache(false);

        // Add request to the RequestQueue
        ((AbanMagazinePhoneApplication) this.retriever.context.getApplicationContext()).getRequestQueue().add(request);
        // Returning here completes the Deferred as soon as the request is queued, before any
        // response arrives.
        return request;
    }

}
