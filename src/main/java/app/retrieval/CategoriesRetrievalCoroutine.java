package app.retrieval;

import app.endpoints.CategoriesEndpointsFactory;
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

/*
 * Builds the news categories request from the endpoints factory
 * and queues it with Volley; the response array goes through
 * {@link MultiStepHandler} to the given listener, errors through
 * {@link TaskDispatcher}.
 *
 * @param categoriesEndpointsFactory holds data needed for the request,
 *                                   like the base address, excluded
 *                                   categories, page size and ordering.
 * @param context a {@link AppContextHolder} object
 * @param listener receives the response data
 *
 * @see RawDataCallback
 */

@DebugMetadata(c = "com.abanabsalan.aban.magazine.CategoriesConfigurations.Network.Operations.CategoriesRetrieval$start$1",
        f =  "CategoriesRetrieval.kt", l = {}, m =  "invokeSuspend")
public final class CategoriesRetrievalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // Each call builds a fresh coroutine and runs invokeSuspend with Unit.INSTANCE, so no state is shared
        // between starts.
        return new CategoriesRetrievalCoroutine(categoriesEndpointsFactory, context, listener, completion).invokeSuspend(Unit.INSTANCE);
    }

    public final RawDataCallback listener;
    public final CategoriesEndpointsFactory categoriesEndpointsFactory;
    public final AppContextHolder context;

    @Override
    public final Object invokeSuspend(Object result) {
        t1_2.s(result);

        // With exclude 5, perPage 10, orderBy name and order asc, the query is
        // "?exclude=5&per_page=10&orderby=name&order=asc" after the base address. The values are
        // appended without encoding.
        String url = new StringBuilder()
                .append(categoriesEndpointsFactory.baseUrl)
                .append("/wp-json/wp/v2/categories?exclude=").append(categoriesEndpointsFactory.exclude)
                .append("&per_page=").append(categoriesEndpointsFactory.perPage)
                .append("&orderby=").append(categoriesEndpointsFactory.orderBy)
                .append("&order=").append(categoriesEndpointsFactory.order)
                .toString();
        // A successful array reaches the listener through MultiStepHandler.onResponse. Its type 0 has no
        // effect there.
        MultiStepHandler multi = new MultiStepHandler(context, listener, 0);
        // This local shadows the field. The error handler wraps this.listener and passes it the
        // response status, or null.
        TaskDispatcher listener = new TaskDispatcher(this.listener, 0);
        Request request= new JsonArrayRequest(0, url, null, multi, listener);
        request.setRetryPolicy(new DefaultRetryPolicy(3000, 3, 1.0f));
        request.setShouldCache(false);
        ((AbanMagazinePhoneApplication) context.context.getApplicationContext()).getRequestQueue().add(request);
        return request;
    }

    public CategoriesRetrievalCoroutine(CategoriesEndpointsFactory endpointsFactory, AppContextHolder context, RawDataCallback listener, Continuation<? super CategoriesRetrievalCoroutine> completion) {
        super(2, (Continuation) completion);
         categoriesEndpointsFactory = endpointsFactory;
        this.context = context;
         this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation completion) {
        // Each call returns a new instance that carries the same factory, context and listener.
        return (Continuation<Unit>) (Continuation) new CategoriesRetrievalCoroutine(categoriesEndpointsFactory, context, listener, (Continuation) completion);
    }
}
