/*
 * Serves as a Volley listener, an Rx function, a Task continuation, an in-app message display and
 * a LiveData observer, with each method casting target and payload to the types its role needs.
 * onResponse tags a JSON array with its request kind and the retriever's class name before handing
 * it to ResponseHandler.deliver. apply fetches a rate-limit counter, displayMessage shows a
 * message only when none is active, and then turns a ready RPC channel into a call. onChanged
 * grows the featured posts list and restarts its slider job. Only onResponse reads kind.
 */
package app.home;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import inappmessaging.RateLimiterClient;
import inappmessaging.RateLimits;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import rpc.RpcChannel;
import rpc.RpcMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;

import analytics.DisplayCallbacks;
import app.category.ArticleCategoryAdapter;
import app.rawdata.RawDataCallback;
import app.responses.ResponseHandler;
import app.showcase.ProductShowcaseRetrieval;
import app.update.CommonUtils;
import com.android.volley.Response;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import display.InAppMessageDisplay;
import id.InAppMessage;
import id.RateLimit;
import io.reactivex.functions.Function;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import remote.CallProvider;
import signin.ScrollOffsetTracker;
import signin.SignInClickListener;
import slider.FeaturedPostsSlider;
import util.Checks;

public final class HomeCallback implements Observer, Response.Listener, Continuation,
        FirebaseInAppMessagingDisplay, Function {

    public final int kind;
    /**
     * Its runtime type must match the method that runs: ProductShowcaseRetrieval,
     * RateLimiterClient, InAppMessageDisplay, CallProvider or HomePage. Only onResponse's default
     * branch accepts any object.
     */
    public final Object target;
    public final Object payload;

    public HomeCallback(Object receiver, Object arg, int switch_field) {
        this.kind = switch_field;
        this.target = receiver;
        this.payload = arg;
    }

    /**
     * kind 1 expects a ProductShowcaseRetrieval target, and every other kind takes the
     * JsonObjectRequest path. Both tag the array with the request type plus the retriever's
     * simple class name.
     */
    @Override
    public final void onResponse(Object arg0) {
        switch (this.kind) {
            case 1:
                ProductShowcaseRetrieval productShowcaseRetrieval = (ProductShowcaseRetrieval) this.target;
                RawDataCallback rawDataCallback = (RawDataCallback) this.payload;
                JSONArray jsonArray = (JSONArray) arg0;
                String jsonArrayRequest = "JsonArrayRequest ";
                StringBuilder arrayBuilder = new StringBuilder(jsonArrayRequest);
                // getSimpleName gives the class name without its package, e.g. a tag of
                // "JsonArrayRequest ProductShowcaseRetrieval".
                String arrayName = productShowcaseRetrieval.getClass().getSimpleName();
                arrayBuilder.append(arrayName);
                String tag = arrayBuilder.toString();
                ResponseHandler.deliver(jsonArray, tag, rawDataCallback, jsonArray);
                return;
            default:
                // Only the class name is read here, so the target needs no particular type.
                Object retrieval = this.target;
                RawDataCallback rawDataCallback2 = (RawDataCallback) this.payload;
                JSONArray jsonArray2 = (JSONArray) arg0;
                String jsonObjectRequest = "JsonObjectRequest ";
                StringBuilder objectBuilder = new StringBuilder(jsonObjectRequest);
                String objectName = retrieval.getClass().getSimpleName();
                objectBuilder.append(objectName);
                String tag2 = objectBuilder.toString();
                ResponseHandler.deliver(jsonArray2, tag2, rawDataCallback2, jsonArray2);
        }
    }

    /**
     * Returns the counter stored under the limit's key, or a fresh one when none is stored.
     * newCounter is called every time, even when a stored counter is found, because Java evaluates
     * the default argument first.
     */
    @Override
    public final Object apply(Object arg0) {
        RateLimiterClient rateLimiterClient = (RateLimiterClient) this.target;
        RateLimit rateLimit = (RateLimit) this.payload;
        RateLimits rateLimits = (RateLimits) arg0;
        RateLimits emptyRateLimits = RateLimiterClient.EMPTY_RATE_LIMITS;
        Objects.requireNonNull(rateLimiterClient);
        return rateLimits.getCounterOrDefault(rateLimit.limiterKey(), rateLimiterClient.newCounter());
    }

    /**
     * One message at a time: while inAppMessage is set, a new trigger is logged and dropped, not
     * queued. Message and callbacks are stored before showActiveMessage, so the next trigger sees
     * this one as active.
     */
    @Override
    public final void displayMessage(InAppMessage arg0, DisplayCallbacks arg1) {
        InAppMessageDisplay messageDisplay = (InAppMessageDisplay) this.target;
        Activity activity = (Activity) this.payload;
        if (messageDisplay.inAppMessage != null) {
            CommonUtils.logDebug("Active FIAM exists. Skipping trigger");
        } else {
            Objects.requireNonNull(messageDisplay.controller);
            messageDisplay.inAppMessage = arg0;
            messageDisplay.callbacks = arg1;
            messageDisplay.showActiveMessage(activity);
        }
    }

    /**
     * getResult throws when the channel task failed, so the failure passes through this
     * continuation. On success the call is wrapped in an already completed task.
     */
    @Override
    public final Object then(Task arg0) {
        CallProvider callProvider = (CallProvider) this.target;
        RpcMethod method = (RpcMethod) this.payload;
        Objects.requireNonNull(callProvider);
        RpcChannel channel = (RpcChannel) arg0.getResult();
        return Tasks.forResult(channel.newCall(method, callProvider.callOptions));
    }

    /**
     * Pages of featured posts arrive here. A null or empty page hides the section only when
     * nothing was loaded before, and always sets canLoadMore false. A non-empty page either starts
     * the list or appends to it. In both cases the running slider job is cancelled before a new
     * one starts, so only one slider drives the recycler view.
     */
    @Override
    public final void onChanged(Object arg0) {
        HomePage homePage = (HomePage) this.target;
        ArticleCategoryAdapter adapter = (ArticleCategoryAdapter) this.payload;
        ArrayList arrayList = (ArrayList) arg0;
        int marker = HomePage.classInitMarker;
        Checks.checkNotNullParameter(homePage, "this$0");
        Checks.checkNotNullParameter(adapter, "$specificCategoryAdapter");
        if (arrayList != null && !arrayList.isEmpty()) {
            homePage.getHomePageViewBinding().featuredPostsContainer.setVisibility(View.VISIBLE);
            homePage.getHomePageViewBinding().featuredPostsRecyclerView.setVisibility(View.VISIBLE);
            // First page: the adapter is attached here and the slider runs over every index. For
            // example, five posts give the range 0..4, which is saved with the job for the next
            // page.
            if (adapter.items.isEmpty()) {
                adapter.items.addAll(arrayList);
                homePage.getHomePageViewBinding().featuredPostsRecyclerView.setAdapter(adapter);
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                // DelayedHomeTask runs on the main thread after the delay, independently of the
                // slider job started below.
                handler.postDelayed(new DelayedHomeTask(homePage, 0), 777L);
                Job job = homePage.featuredPostsSlider.job;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                FeaturedPostsSlider featuredPostsSlider = homePage.featuredPostsSlider;
                RecyclerView recyclerView = homePage.getHomePageViewBinding().featuredPostsRecyclerView;
                Checks.checkNotNullExpressionValue(recyclerView, "homePageViewBinding.featuredPostsRecyclerView");
                Object companion = IntRange.Companion;
                Deferred startSliding = featuredPostsSlider.startSliding(recyclerView, new IntRange(0, arrayList.size() - 1));
                startSliding.start();
                FeaturedPostsSlider currentSlider = homePage.featuredPostsSlider;
                currentSlider.job = startSliding;
                currentSlider.range = new IntRange(0, arrayList.size() - 1);
            } else {
                // Appending: with ten items already shown and five new ones, size is 10 and
                // lastIndex 14. Five items are then reported inserted from position 10, without
                // rebinding existing rows.
                int size = adapter.items.size();
                adapter.items.addAll(arrayList);
                int lastIndex = adapter.items.size() - 1;
                adapter.notifyItemRangeInserted(size, lastIndex - size + 1);
                Job job2 = homePage.featuredPostsSlider.job;
                if (job2 != null) {
                    job2.cancel((CancellationException) null);
                }
                FeaturedPostsSlider featuredPostsSlider2 = homePage.featuredPostsSlider;
                RecyclerView recyclerView2 = homePage.getHomePageViewBinding().featuredPostsRecyclerView;
                Checks.checkNotNullExpressionValue(recyclerView2, "homePageViewBinding.featuredPostsRecyclerView");
                Object companion2 = IntRange.Companion;
                FeaturedPostsSlider featuredPostsSlider3 = homePage.featuredPostsSlider;
                // The new slider resumes at the slider's current position instead of index 0, so
                // appending does not jump the carousel back to the start.
                int position = featuredPostsSlider3.currentPosition;
                IntProgression previousRange = featuredPostsSlider3.range;
                Checks.checkNotNullParameter(previousRange, "<this>");
                // Number of items in the previously shown range
                int count;
                // A progression that is not a Collection is walked value by value. If ++count
                // turns negative it has wrapped past Integer.MAX_VALUE, and that throws instead of
                // giving a wrong end.
                if (previousRange instanceof Collection) {
                    count = ((Collection) previousRange).size();
                } else {
                    Iterator iterator = previousRange.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        iterator.next();
                        if (++count < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                // For example, a previous range that counted 11 values plus 5 new items gives an
                // end of 15, the last index.
                int end = arrayList.size() + count - 1;
                Deferred startSliding2 = featuredPostsSlider2.startSliding(recyclerView2, new IntRange(position, end));
                startSliding2.start();
                FeaturedPostsSlider featuredPostsSlider4 = homePage.featuredPostsSlider;
                featuredPostsSlider4.job = startSliding2;
                // The saved range spans the whole adapter, 0 to size minus 1, not the
                // position-to-end range the job started with. The next page counts from this saved
                // range.
                featuredPostsSlider4.range = new IntRange(0, adapter.items.size() - 1);
            }
        } else {
            // Earlier pages stay visible when a later page comes back empty; only an adapter with
            // no items hides the section.
            Collection items = adapter.items;
            if (items == null || items.isEmpty()) {
                homePage.getHomePageViewBinding().featuredPostsContainer.setVisibility(View.GONE);
                homePage.getHomePageViewBinding().featuredPostsRecyclerView.setVisibility(View.GONE);
            }
            homePage.canLoadMore = false;
        }
        // Runs after every page, empty or not, so the tracker task and the section button listener
        // are refreshed each time.
        ScrollOffsetTracker scrollOffsetTracker = homePage.getScrollOffsetTracker();
        scrollOffsetTracker.binding.featuredPostsContainer.post(new TaskRunnable(scrollOffsetTracker, 7));
        MaterialButton view = (MaterialButton) scrollOffsetTracker.binding.sectionButtons.featuredPostsButton;
        view.setOnClickListener(new SignInClickListener(scrollOffsetTracker, 0));
        homePage.getHomePageLiveData().getLoadingState().j(Boolean.FALSE);
    }
}
