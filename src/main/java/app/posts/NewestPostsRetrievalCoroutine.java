/*
 * Starts one fetch of a page of posts from a WordPress REST endpoint. The body builds the URL from
 * the endpoints factory and wraps it in a Volley JSON-array GET whose success and error callbacks
 * are both built around the given RawDataCallback. It then queues the request on the application's
 * request queue and returns it without suspending. invoke and create each make a fresh copy bound
 * to the same factory, retrieval and callback.
 */
package app.posts;

import app.codec.KeyboardUtils;

import app.endpoints.PostsEndpointsFactory;

import app.rawdata.RawDataCallback;

import app.rentanex.RequestCallbacks;
import app.rentanex.RequestErrorListener;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;

import com.android.volley.toolbox.JsonArrayRequest;
import com.abanabsalan.aban.magazine.AbanMagazinePhoneApplication;

import util.Checks;

@DebugMetadata(c = "com.abanabsalan.aban.magazine.PostsConfigurations.Network.Operations.NewestPostsRetrieval$start$1", f = "NewestPostsRetrieval.kt", l = {}, m = "invokeSuspend")
public final class NewestPostsRetrievalCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PostsEndpointsFactory endpointsFactory;
    public final NewestPostsRetrieval retrieval;
    public final RawDataCallback callback;

    public NewestPostsRetrievalCoroutine(PostsEndpointsFactory endpointsFactory, NewestPostsRetrieval newestPosts, RawDataCallback storeCallBack, Continuation<? super NewestPostsRetrievalCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.endpointsFactory = endpointsFactory;
        this.retrieval = newestPosts;
        this.callback = storeCallBack;
    }

    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new NewestPostsRetrievalCoroutine(endpointsFactory, retrieval, callback, continuation).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NewestPostsRetrievalCoroutine(endpointsFactory, retrieval, callback, (Continuation) continuation);
    }

    public final Object invokeSuspend(Object obj) {
        KeyboardUtils.checkResult(obj);
        PostsEndpointsFactory factory = this.endpointsFactory;
        Checks.checkNotNullParameter(factory, "postsEndpointsFactory");
        // Field values go in as they are, without encoding. For example, page 2, perPage 10,
        // orderBy date, order desc and tags 5 give siteAddress followed by
        // /wp-json/wp/v2/posts?page=2&per_page=10&orderby=date&order=desc&tags[]=5.
        String url = factory.siteAddress + "/wp-json/wp/v2/posts?page=" + factory.page + "&per_page=" + factory.perPage
                + "&orderby=" + factory.orderBy + "&order=" + factory.order + "&tags[]=" + factory.tags;
        NewestPostsRetrieval newestPosts = this.retrieval;
        RawDataCallback rawDataCallback = this.callback;
        RequestCallbacks requestCallbacks = new RequestCallbacks(newestPosts, rawDataCallback,1);
        RequestErrorListener requestErrorListener = new RequestErrorListener(rawDataCallback,1);
        // Method 0 is GET, and the null body sends no JSON payload.
        Request request = new JsonArrayRequest(0, url, null, requestCallbacks, requestErrorListener);
        // The first timeout is 3000 ms, with up to 3 retries. A multiplier of 1.0 doubles the
        // timeout on each retry, so the attempts wait 3000, 6000, 12000 and 24000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(3000, 3, 1.0f));
        // With caching off, the response is neither served from nor stored in Volley's cache.
        request.setShouldCache(false);
        // Every run adds its request to the application's one queue.
        ((AbanMagazinePhoneApplication) this.retrieval.context.getApplicationContext()).getRequestQueue().add(request);
        return request;
    }
}
