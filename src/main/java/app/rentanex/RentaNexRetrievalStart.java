/*
 * Queues one uncached GET for a fixed WordPress page under the configured site address on the
 * application's Volley queue, and returns that request as the coroutine's result.
 * ContextHolder.retrieve starts it. The page's JSON object reaches the RawDataCallback through
 * RequestCallbacks kind 0, and failures reach it as a status code or null through
 * RequestErrorListener.
 */
package app.rentanex;

import app.config.AppConfig;
import app.rawdata.RawDataCallback;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.abanabsalan.aban.magazine.AbanMagazinePhoneApplication;

import app.codec.t1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

@DebugMetadata(c = "com.abanabsalan.aban.magazine.InstagramConfigurations.RentaNex.Network.Operations.RentaNexRetrieval$start$1", f = "RentaNexRetrieval.kt", l = {}, m = "invokeSuspend")
public final class RentaNexRetrievalStart extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Request<JSONObject>>, Object> {
    // Provides the Context used both for the site address and for reaching the application's
    // request queue.
    public final ContextHolder contextHolder;
    public final RawDataCallback listener;

    public RentaNexRetrievalStart(ContextHolder contextHolder, RawDataCallback listener, Continuation<? super RentaNexRetrievalStart> continuation) {
        super(2, (Continuation) continuation);
        this.contextHolder = contextHolder;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries the same holder and listener into a new instance tied to the given continuation.
        return (Continuation<Unit>) (Continuation) new RentaNexRetrievalStart(contextHolder, listener, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Request<JSONObject>> continuation) {
        // Runs the body at once; it has no suspension points, so the result is the request itself.
        return new RentaNexRetrievalStart(contextHolder, listener, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        t1_2.s($result);
        ContextHolder contextHolder = this.contextHolder;
        RawDataCallback listener = this.listener;
        // Kind 0 requires a ContextHolder target and casts the response to JSONObject, matching
        // the JsonObjectRequest below.
        RequestCallbacks responseListener = new RequestCallbacks(contextHolder, listener, 0);
        RequestErrorListener errorListener = new RequestErrorListener(listener, 0);

        // DefaultRetryPolicy adds timeout times multiplier on each retry, so the policy below
        // waits 3000, 6000, 12000 and 24000 ms across the first try and 3 retries.
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET,
                AppConfig.site(contextHolder.context) + "/wp-json/wp/v2/pages/2712",
                (JSONObject) null,
                responseListener,
                errorListener
        );

        // Set retry policy
        request.setRetryPolicy(new DefaultRetryPolicy(
                3000, // timeout in milliseconds
                3,    // max retries
                1f    // backoff multiplier
        ));
        // Each call skips the response cache.
        request.setShouldCache(false);

        // Add request to the RequestQueue
        ((AbanMagazinePhoneApplication) contextHolder.context.getApplicationContext()).getRequestQueue().add(request);
        // The Deferred completes here with the queued request, not with the page.
        return request;
    }

}
