package app.showcase;

import ae.w1_2;

import android.content.Context;

import app.config.ShowcaseEndpoints;

import app.listeners.AllProductsListener;

import app.rawdata.RawDataCallback;

import app.codec.t1_2;

import fg.f0_2;
import fg.l0_2;

import g5.f_2;
import g5.o;

import h5.g_2;
import h5.m_2;

import org.json.JSONArray;

import sf.e_2;
import sf.h_2;

import xf.p_2;

import qf.d_2;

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
        this.config = new ShowcaseEndpoints();
        this.context = context;
    }

    /**
     * Starts fetching all the products from the remote server.
     *
     * @return The deferred request that fetches all the products.
     */
    public final f0_2<o<JSONArray>> fetchAllProducts(RawDataCallback callback) {
        // The job starts with a null continuation. Results reach the callback through the success
        // listener and the error adapter built in k.
        return w1_2.b(w1_2.a(l0_2.b), null, 0,
                new ProductsFetchJob(callback, null), 3, null);
    }

    /**
     * The background job to start the fetch operation.
     */
    @e_2(c = "com.example.app." +
            "ProductShowcaseConfigurations.Operations.ProductShowcaseRetrieval$getAllProducts$1",
            f = "ProductShowcaseRetrieval.kt", l = {}, m = "invokeSuspend")
    final class ProductsFetchJob extends h_2 implements p_2 {
        public ProductsFetchJob(RawDataCallback callbackArg, d_2<? super ProductsFetchJob> continuation) {
            super(2, (d_2) continuation);
            this.callback = callbackArg;
        }

        @Override
        public final d_2<of.h_2> c(Object value, d_2<?> completion) {
            // Each call builds a fresh job with the same callback, so every run works on its own
            // instance.
            return (d_2<of.h_2>) (d_2) new ProductsFetchJob(callback, (d_2) completion);
        }

        @Override
        public Object d(Object o, Object o2) {
            return ((ProductsFetchJob) c(o, (d_2) o2))
                    .k(of.h_2.a);
        }

        @Override
        public final Object k(Object result) {
            t1_2.s(result);
            String url = config.productsUrl;
            AllProductsListener listener = new AllProductsListener(ProductShowcaseRetrieval.this, callback);
            // Wrapping the callback routes errors through the adapter's a(v_2) path, which logs
            // and forwards error.t.a.
            CallbackAdapter errorListener = new CallbackAdapter(callback);
            o request = new g_2(0, url, null,
                    listener, errorListener);
            // These are the same values (3000, 3, 1.0f) as the search job. Keep them in step when
            // changing either one.
            request.D = new f_2(3000, 3, 1.0f);
            request.B = false;

            // Adding request to request queue
            m_2.a(context).a(request);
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
