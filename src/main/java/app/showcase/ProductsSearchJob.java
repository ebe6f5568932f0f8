package app.showcase;

import app.home2.ResponseListener;

import app.rawdata.RawDataCallback;

import app.codec.t1_2;

import g5.f_2;
import g5.o;

import h5.g_2;
import h5.m_2;

import sf.e_2;
import sf.h_2;

import xf.p_2;

import qf.d_2;

/**
     * The background job to start the search operation, given the input query.
     */
    @e_2(c = "com.example.app." +
            "ProductShowcaseConfigurations.Operations.ProductShowcaseRetrieval$startProductsSearch$1",
            f = "ProductShowcaseRetrieval.kt", l = {}, m = "invokeSuspend")
    public final class ProductsSearchJob extends h_2 implements p_2 {
        public ProductsSearchJob(ProductShowcaseRetrieval retrieval, String searchQuery,
                                 RawDataCallback callback, d_2<? super ProductsSearchJob> continuation) {
            super(2, (d_2) continuation);
            this.retrieval = retrieval;
            this.searchQuery = searchQuery;
            this.callback = callback;
        }

        @Override
        public final d_2<of.h_2> c(Object value, d_2<?> completion) {
            // Each call builds a fresh job carrying the same retrieval, query and callback.
            return (d_2<of.h_2>) (d_2) new ProductsSearchJob(retrieval, searchQuery, callback, (d_2) completion);
        }

        @Override
        public Object d(Object o, Object o2) {
            return ((ProductsSearchJob) c(o, (d_2) o2))
                    .k(of.h_2.a);
        }

        @Override
        public final Object k(Object result) {
            t1_2.s(result);
            // The query is concatenated unchanged. For example, "shoes" gives productsUrl +
            // "&search=shoes", and a null query gives "&search=null".
            String url = retrieval.config.productsUrl + "&search=" + searchQuery;
            ResponseListener listener = new ResponseListener(retrieval, callback, 1);
            // Kind 0 logs failures under the "JsonArrayRequestError" tag.
            ErrorListener errorListener = new ErrorListener(callback, 0);
            o request = new g_2(0, url, null,
                    listener, errorListener);
            // These match the fetch job's values (3000, 3, 1.0f). Keep them in step when changing
            // either one.
            request.D = new f_2(3000, 3, 1.0f);
            request.B = false;

            // Adding request to request queue
            m_2.a(retrieval.context).a(request);
            return request;
        }

        public final ProductShowcaseRetrieval retrieval;

        public final String searchQuery;

        /**
         * The raw data callback interface to be used as the external storage of data.
         */
        public final RawDataCallback callback;
    }
