package app.showcase;

import ae.w1_2;

import android.content.Context;

import app.config.ShowcaseEndpoints;

import app.home.HomeCallback;

import app.rawdata.RawDataCallback;

import app.codec.t1_2;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.abanabsalan.aban.magazine.AbanMagazinePhoneApplication;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * A class to find and retrieve products from the remote server.
 */
public final class ProductShowcaseRetrieval {
    /**
     * The endpoints used to retrieve products from the remote server.
     */
    public final ShowcaseEndpoints config;

    /**
     * The context of the classes to be used to load the intended <code>JSONArray</code> from
     * the remote server.
     */
    public final Context context;

    public ProductShowcaseRetrieval(Context context) {
        this.config = new ShowcaseEndpoints(context);
        this.context = context;
    }

    /**
     * Starts fetching all the products from the remote server.
     *
     * @return The deferred request that fetches all the products.
     */
    public final Deferred<Request<JSONArray>> fetchAllProducts(RawDataCallback callback) {
        // The job starts with a null continuation. Results reach the callback through the success
        // listener and the error adapter built in invokeSuspend.
        return w1_2.b(w1_2.a(Dispatchers.getIO()), null, 0,
                new ProductsFetchJob(callback, null), 3, null);
    }

    /**
     * The background job to start the fetch operation.
     */
    @DebugMetadata(c = "com.example.app." +
            "ProductShowcaseConfigurations.Operations.ProductShowcaseRetrieval$getAllProducts$1",
            f = "ProductShowcaseRetrieval.kt", l = {}, m = "invokeSuspend")
    final class ProductsFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public ProductsFetchJob(RawDataCallback callbackArg, Continuation<? super ProductsFetchJob> continuation) {
            super(2, (Continuation) continuation);
            this.callback = callbackArg;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            // Each call builds a fresh job with the same callback, so every run works on its own
            // instance.
            return (Continuation) new ProductsFetchJob(callback, (Continuation) completion);
        }

        @Override
        public Object invoke(Object o, Object o2) {
            return ((ProductsFetchJob) create(o, (Continuation) o2))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            t1_2.s(result);
            String url = config.productsUrl;
            HomeCallback listener = new HomeCallback(ProductShowcaseRetrieval.this, callback, 1);
            // Wrapping the callback routes errors through the adapter's onErrorResponse path, which logs
            // and forwards the response status.
            CallbackAdapter errorListener = new CallbackAdapter(callback);
            Request request = new JsonArrayRequest(0, url, null,
                    listener, errorListener);
            // These are the same values (3000, 3, 1.0f) as the search job. Keep them in step when
            // changing either one.
            request.setRetryPolicy(new DefaultRetryPolicy(3000, 3, 1.0f));
            request.setShouldCache(false);

            // Adding request to request queue
            ((AbanMagazinePhoneApplication) context.getApplicationContext()).getRequestQueue().add(request);
            // The request is returned right after it is queued, so the job's result is the request
            // itself, not its response.
            return request;
        }

        /**
         * The product showcase callback interface to be used when fetching data (products)
         * from the remote server.
         */
        private final RawDataCallback callback;
    }
}
