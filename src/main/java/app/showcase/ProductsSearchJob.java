/*
 * Builds and queues a GET request for the product list filtered by a search query, packaged as a
 * two-argument suspend lambda. invoke makes a fresh copy through create with the given completion
 * and runs invokeSuspend on it at once. invokeSuspend first passes the incoming result to t1_2.s
 * and then builds the URL. It wires HomeCallback for success and ErrorListener kind 0 for
 * failures, then adds the request to the application's request queue.
 */
package app.showcase;

import android.net.Uri;

import app.home.HomeCallback;

import app.rawdata.RawDataCallback;

import app.codec.t1_2;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.abanabsalan.aban.magazine.AbanMagazinePhoneApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
     * The background job to start the search operation, given the input query.
     */
    @DebugMetadata(c = "com.example.app." +
            "ProductShowcaseConfigurations.Operations.ProductShowcaseRetrieval$startProductsSearch$1",
            f = "ProductShowcaseRetrieval.kt", l = {}, m = "invokeSuspend")
    public final class ProductsSearchJob extends SuspendLambda implements Function2<Object, Object, Object> {
        public ProductsSearchJob(ProductShowcaseRetrieval retrieval, String searchQuery,
                                 RawDataCallback callback, Continuation<? super ProductsSearchJob> continuation) {
            super(2, (Continuation) continuation);
            this.retrieval = retrieval;
            this.searchQuery = searchQuery;
            this.callback = callback;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            // create copies the three captured fields, so each run starts from its own job
            // instance; value is not used.
            return (Continuation) new ProductsSearchJob(retrieval, searchQuery, callback, (Continuation) completion);
        }

        @Override
        public Object invoke(Object o, Object o2) {
            return ((ProductsSearchJob) create(o, (Continuation) o2))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            t1_2.s(result);
            // The query is URL-encoded. For example, "red shoes" gives productsUrl +
            // "&search=red%20shoes", and a null query gives "&search=null".
            String url = retrieval.config.productsUrl + "&search=" + Uri.encode(searchQuery);
            HomeCallback listener = new HomeCallback(retrieval, callback, 1);
            // Kind 0 logs failures under the array-request tag and forwards the status code, or
            // null, to callback.
            ErrorListener errorListener = new ErrorListener(callback, 0);
            Request request = new JsonArrayRequest(0, url, null,
                    listener, errorListener);
            // The request gets an initial 3000 ms timeout and up to 3 retries.
            request.setRetryPolicy(new DefaultRetryPolicy(3000, 3, 1.0f));
            // With caching off, each search goes to the server instead of reusing a cached
            // response for the same URL.
            request.setShouldCache(false);

            // Adding request to request queue
            ((AbanMagazinePhoneApplication) retrieval.context.getApplicationContext()).getRequestQueue().add(request);
            // The queued request is returned so the caller keeps a handle to it.
            return request;
        }

        public final ProductShowcaseRetrieval retrieval;

        public final String searchQuery;

        /**
         * The raw data callback interface to be used as the external storage of data.
         */
        public final RawDataCallback callback;
    }
