package app.posts;

import app.codec.KeyboardUtils;

import app.endpoints.PostsEndpointsFactory;

import app.rawdata.RawDataCallback;

import app.rentanex.RequestCallbacks;
import app.rentanex.RequestErrorListener;

import continuations.Continuation;

import core.Unit;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

import network.Request;
import network.RetryPolicy;

import toolbox.JsonRequest;
import toolbox.RequestQueues;

import util.Checks;

@DebugMetadata(c = "com.abanabsalan.aban.magazine.PostsConfigurations.Network.Operations.NewestPostsRetrieval$start$1", f = "NewestPostsRetrieval.kt", l = {}, m = "invokeSuspend")
public final class NewestPostsRetrievalCoroutine extends SuspendLambda implements Function2 {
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

    // Nothing here suspends. It builds and enqueues the request and returns; results arrive later
    // through the callbacks.
    public final Object invokeSuspend(Object obj) {
        KeyboardUtils.checkResult(obj);
        PostsEndpointsFactory factory = this.endpointsFactory;
        Checks.checkNotNullParameter(factory, "postsEndpointsFactory");
        // Values are concatenated without escaping, so they must already be URL-safe. For example,
        // page 2, perPage 10, orderBy "date", order "desc" and tags 5 give
        // "?page=2&per_page=10&orderby=date&order=desc&tags[]=5".
        String url = factory.siteAddress + "/wp-json/wp/v2/posts?page=" + factory.page + "&per_page=" + factory.perPage
                + "&orderby=" + factory.orderBy + "&order=" + factory.order + "&tags[]=" + factory.tags;
        NewestPostsRetrieval newestPosts = this.retrieval;
        RawDataCallback rawDataCallback = this.callback;
        RequestCallbacks requestCallbacks = new RequestCallbacks(newestPosts, rawDataCallback,1);
        RequestErrorListener requestErrorListener = new RequestErrorListener(rawDataCallback,1);
        Request request = new JsonRequest(0, url, null, requestCallbacks, requestErrorListener);
        request.retryPolicy = new RetryPolicy(3000, 3, 1.0f);
        request.shouldCache = false;
        // Each run creates its own queue from the retrieval's context instead of sharing one.
        RequestQueues.newRequestQueue(this.retrieval.context).add(request);
        // Returns the request itself, not Unit, so the coroutine result is the enqueued request.
        return request;
    }
}
