/*
 * Serves the response listener, the rate-limit predicate, the event store guard, the indexing
 * success listener and the recommended posts observer. Responses are logged under a tag naming the
 * retriever and handed to a RawDataCallback. Counters are filtered by whether their limit has
 * expired, and pending events are checked inside the guard. Indexing success is logged, and
 * recommended posts either fill or hide their section. Nothing is kept between calls except the
 * two fields set at construction.
 */
package app.home;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.google.android.material.button.MaterialButton;

import inappmessaging.RateCounter;
import inappmessaging.RateLimiterClient;
import inappmessaging.RateLimits;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;

import app.home.recommended.RecommendedAdapter;
import app.home.recommended.TaskRunnable;
import app.rawdata.RawDataCallback;
import app.responses.ResponseHandler;
import appindex.ArticleIndexer;
import appindexing.IndexableItem;
import com.android.volley.Response;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import id.RateLimit;
import io.reactivex.functions.Predicate;
import scheduling.EventUploader;
import signin.ScrollOffsetTracker;
import signin.SignInClickListener;
import util.Checks;

/**
 * Each method casts owner and payload to its own types, so an instance only works for the
 * interface method it was built for.
 */
public final class HomeResponseCallback implements Observer, Response.Listener,
        OnSuccessListener, SynchronizationGuard.CriticalSection, Predicate {

    /**
     * The object a method works on: a retriever, rate limiter client, event uploader, indexer or
     * home page.
     */
    public final Object owner;
    /**
     * The second value each method needs: the callback, rate limit, transport context, article or
     * recommended adapter.
     */
    public final Object payload;

    public HomeResponseCallback(Object receiver, Object arg) {
        this.owner = receiver;
        this.payload = arg;
    }

    /**
     * The tag is "JsonObjectRequest " plus the retriever's simple class name.
     */
    @Override
    public final void onResponse(Object arg0) {
        Object retrieval = this.owner;
        RawDataCallback rawDataCallback = (RawDataCallback) this.payload;
        // A response that is not a JSONArray fails this cast before anything is logged.
        JSONArray jsonArray = (JSONArray) arg0;
        String jsonObjectRequest = "JsonObjectRequest ";
        StringBuilder builder = new StringBuilder(jsonObjectRequest);
        String name = retrieval.getClass().getSimpleName();
        builder.append(name);
        // For an owner of class NewestPostsRetrieval, the tag is "JsonObjectRequest
        // NewestPostsRetrieval".
        String tag = builder.toString();
        // The same array is passed as both the logged value and the delivered value.
        ResponseHandler.deliver(jsonArray, tag, rawDataCallback, jsonArray);
    }

    /**
     * Passes a counter only while its limit window has not expired.
     */
    @Override
    public final boolean test(Object arg0) {
        RateLimiterClient rateLimiterClient = (RateLimiterClient) this.owner;
        RateLimit rateLimit = (RateLimit) this.payload;
        RateCounter counter = (RateCounter) arg0;
        RateLimits emptyRateLimits = RateLimiterClient.EMPTY_RATE_LIMITS;
        return !rateLimiterClient.isLimitExpired(counter, rateLimit);
    }

    /**
     * Reports whether the event store holds events for this transport context. It runs as the
     * guard's critical section.
     */
    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.owner;
        TransportContext transportContext = (TransportContext) this.payload;
        // The boolean is boxed and returned as the critical section's result.
        return uploader.eventStore.hasPendingEventsFor(transportContext);
    }

    @Override
    public final void onSuccess(Object arg) {
        ArticleIndexer indexer = (ArticleIndexer) this.owner;
        IndexableItem article = (IndexableItem) this.payload;
        // The result carries nothing, so only the article is logged.
        Void result = (Void) arg;
        Uri uri = ArticleIndexer.BASE_URI;
        // If either captured value is null, this fails with the parameter name in the message.
        Checks.checkNotNullParameter(indexer, "this$0");
        Checks.checkNotNullParameter(article, "$articleToIndex");
        // The log tag is "ArticleIndexer", and the message ends with the article's toString().
        String simpleName = ArticleIndexer.class.getSimpleName();
        StringBuilder builder = new StringBuilder();
        builder.append(" Indexed Action Successfully | ");
        builder.append(article);
        String message = builder.toString();
        Log.d(simpleName, message);
    }

    /**
     * Recommended posts replace the adapter contents on each change instead of appending.
     */
    @Override
    public final void onChanged(Object arg0) {
        HomePage homePage = (HomePage) this.owner;
        RecommendedAdapter adapter = (RecommendedAdapter) this.payload;
        // The change must carry an ArrayList; any other list type fails this cast.
        Collection collection = (ArrayList) arg0;
        int marker = HomePage.classInitMarker;
        Checks.checkNotNullParameter(homePage, "this$0");
        Checks.checkNotNullParameter(adapter, "$recommendedPostsAdapter");
        // A null list throws here rather than being treated as empty.
        Checks.checkNotNullExpressionValue(collection, "it");
        if (!collection.isEmpty()) {
            homePage.getHomePageViewBinding().recommendedPostsContainer.setVisibility(View.VISIBLE);
            homePage.getHomePageViewBinding().recommendedPostsRecyclerView.setVisibility(View.VISIBLE);
            // Clearing before adding keeps each change's list exact: a change of 3 posts after one
            // of 5 leaves 3, not 8.
            adapter.items.clear();
            adapter.items.addAll(collection);
            // Setting the adapter again makes the list rebind all its rows from the new contents,
            // instead of sending a change notification.
            homePage.getHomePageViewBinding().recommendedPostsRecyclerView.setAdapter(adapter);
        } else {
            homePage.getHomePageViewBinding().recommendedPostsContainer.setVisibility(View.GONE);
            homePage.getHomePageViewBinding().recommendedPostsRecyclerView.setVisibility(View.GONE);
        }
        // Scroll-offset tracking and the section button are set up on both the shown and the
        // hidden path.
        ScrollOffsetTracker scrollOffsetTracker = homePage.getScrollOffsetTracker();
        // Posting defers the task until after this callback returns, running it on the view's
        // thread.
        scrollOffsetTracker.binding.recommendedPostsRecyclerView.post(new TaskRunnable(scrollOffsetTracker, 1));
        MaterialButton view = (MaterialButton) scrollOffsetTracker.binding.sectionButtons.recommendedPostsButton;
        view.setOnClickListener(new SignInClickListener(scrollOffsetTracker, 0));
        // Runs last on both paths, after the section has been set up.
        homePage.getHomePageLiveData().getLoadingState().j(Boolean.FALSE);
    }
}
