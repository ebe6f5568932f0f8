/*
 * Builds and queues one HTTP GET for a set of favorited posts, as the body of a suspend lambda:
 * invoke and create copy the three captured fields into a fresh instance, and invokeSuspend does
 * the work. The map's entries are fed into an OfflinePingHelper's buffer to form the URL. The JSON
 * array reply goes to a HomeResponseCallback and failures go to a ResponseHandler, and both report
 * through the same RawDataCallback. The request is added to the application's shared Volley queue
 * and returned as the lambda's result.
 */
package app.campaigns;

import app.codec.KeyboardUtils;
import app.config.AppConfig;

import com.android.volley.DefaultRetryPolicy;

import app.offline.OfflinePingHelper;

import com.android.volley.toolbox.JsonArrayRequest;
import com.abanabsalan.aban.magazine.AbanMagazinePhoneApplication;

import java.util.Map;

import app.home.HomeResponseCallback;
import app.rawdata.RawDataCallback;

import collectors.PostLinkAppender;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import util.Checks;

@DebugMetadata(
        c = "com.abanabsalan.aban.magazine.PostsConfigurations.FavoritedPosts.Network.Operations.FavoritesPostsRetrieval$start$1",
        f = "FavoritesPostsRetrieval.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FavoritedPostsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map<String, ?> postIds;
    public final FavoritesPostsRetrieval context;
    public final RawDataCallback callbacks;

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 is unused; a new instance bound to continuation p2 runs the body, with Unit as its
        // resumed value.
        return (new FavoritedPostsFetcher(postIds, context, callbacks, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        KeyboardUtils.throwOnFailure(result);

        OfflinePingHelper offlinePingHelper = new OfflinePingHelper(AppConfig.site(this.context.context));

        Map<String, ?> favoritedPostIds = this.postIds;
        Checks.checkNotNullParameter(favoritedPostIds, "listOfFavoritedPostIds");
        // Each map entry is handed to a PostLinkAppender built around the helper, and the helper's
        // payload then carries the URL text, so the map must be non-null and this loop must finish
        // before the payload is read.
        favoritedPostIds.forEach(new PostLinkAppender(offlinePingHelper));

        String favoritedPostBaseLink = ((StringBuilder) offlinePingHelper.payload)
                .toString();
        Checks.checkNotNullExpressionValue(favoritedPostBaseLink, "favoritedPostBaseLink.toString()");

        HomeResponseCallback responseListener = new HomeResponseCallback(this.context, this.callbacks);
        // Kind 0 makes ResponseHandler act as a Volley error listener that passes the HTTP status
        // code, or null when there is no network response, to the same callbacks.
        ResponseHandler errorListener = new ResponseHandler(callbacks, 0);

        // Method 0 is Volley's GET, and the null body means no JSON is sent.
        JsonArrayRequest request = new JsonArrayRequest(
                0,
                favoritedPostBaseLink,
                null,
                responseListener,
                errorListener
        );

        // The first attempt waits 3000 ms and up to 3 retries follow; under Volley's default
        // policy each retry adds timeout times 1.0, so attempts wait 3000, 6000, 12000 and 24000
        // ms.
        DefaultRetryPolicy timeout = new DefaultRetryPolicy(3000, 3, 1.0f);

        request.setRetryPolicy(timeout);

        ((AbanMagazinePhoneApplication) this.context.context.getApplicationContext()).getRequestQueue().add(request);

        return request;
    }

    public FavoritedPostsFetcher(
            Map<String, ?> postIds,
            FavoritesPostsRetrieval context,
            RawDataCallback callbacks,
            Continuation<? super FavoritedPostsFetcher> continuation
    ) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2, (Continuation) continuation);
        this.postIds = postIds;
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final Continuation<Unit> create(Object input, Continuation<?> continuation) {
        // The input argument is ignored; only the continuation differs from this instance.
        return (Continuation<Unit>) (Continuation) new FavoritedPostsFetcher(this.postIds, this.context, this.callbacks, (Continuation) continuation);
    }
}
