/*
 * Serves as an Rx function, an Rx predicate and a LiveData observer over the impression store, the
 * rate limiter and the home page. apply removes stored impressions for a set of campaign ids and
 * writes the shortened list back. test decides whether a rate limit still allows another event,
 * and onChanged fills or hides the newest posts section. Each method casts owner and payload to
 * the types its role needs, so they must match the interface in use.
 */
package app.home;

import android.view.View;

import protobuf.GeneratedMessage;

import androidx.lifecycle.Observer;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.google.android.material.button.MaterialButton;

import app.update.CommonUtils;

import inappmessaging.ImpressionCacheAction;
import inappmessaging.ImpressionStorageClient;
import inappmessaging.RateCounter;
import inappmessaging.RateLimiterClient;
import inappmessaging.RateLimits;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;

import id.RateLimit;
import impressions.CampaignImpression;
import impressions.CampaignImpressionList;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import signin.ScrollOffsetTracker;
import signin.SignInClickListener;
import slider.ArticlesSliderAdapter;
import util.Checks;

public final class ImpressionCallback implements Observer, Function, Predicate {

    public final Object owner;
    public final Object payload;

    public ImpressionCallback(Object receiver, Object arg) {
        this.owner = receiver;
        this.payload = arg;
    }

    /**
     * Builds a new list rather than editing the stored one: stored impressions for campaigns a, b
     * and c with the set {b} give a list of a and c. The ImpressionCacheAction runs through
     * doOnComplete, so only after the write finishes without error.
     */
    @Override
    public final Object apply(Object arg0) {
        ImpressionStorageClient storageClient = (ImpressionStorageClient) this.owner;
        HashSet hashSet = (HashSet) this.payload;
        CampaignImpressionList impressions = (CampaignImpressionList) arg0;
        CampaignImpressionList emptyImpressions = ImpressionStorageClient.EMPTY_IMPRESSIONS;
        Objects.requireNonNull(storageClient);
        CommonUtils.logDebug("Existing impressions: " + impressions.toString());
        GeneratedMessage.Builder builder = CampaignImpressionList.newBuilder();
        // Keep only the impressions whose campaign id is not in the set
        for (CampaignImpression impression : impressions.getImpressions()) {
            if (!hashSet.contains(impression.getCampaignId())) {
                builder.copyOnWrite();
                CampaignImpressionList.addImpression((CampaignImpressionList) builder.instance, impression);
            }
        }
        CampaignImpressionList cleared = (CampaignImpressionList) builder.build();
        StringBuilder sb = new StringBuilder();
        sb.append("New cleared impression list: ");
        sb.append(cleared.toString());
        String string = sb.toString();
        CommonUtils.logDebug(string);
        return storageClient.storage.write(cleared).doOnComplete(new ImpressionCacheAction(storageClient, cleared, 0));
    }

    /**
     * Passes when the limit period has expired or the count is still under the limit. With a limit
     * of 3, counts 0 to 2 pass and 3 passes only after expiry. Expiry is checked first and
     * short-circuits.
     */
    @Override
    public final boolean test(Object arg0) {
        RateLimiterClient rateLimiterClient = (RateLimiterClient) this.owner;
        RateLimit rateLimit = (RateLimit) this.payload;
        RateCounter counter = (RateCounter) arg0;
        RateLimits emptyRateLimits = RateLimiterClient.EMPTY_RATE_LIMITS;
        return rateLimiterClient.isLimitExpired(counter, rateLimit) || counter.getValue() < rateLimit.limit();
    }

    @Override
    public final void onChanged(Object arg0) {
        HomePage homePage = (HomePage) this.owner;
        ArticlesSliderAdapter adapter = (ArticlesSliderAdapter) this.payload;
        Collection collection = (ArrayList) arg0;
        int marker = HomePage.classInitMarker;
        Checks.checkNotNullParameter(homePage, "this$0");
        Checks.checkNotNullParameter(adapter, "$newestPostsAdapter");
        Checks.checkNotNullExpressionValue(collection, "it");
        if (!collection.isEmpty()) {
            homePage.getHomePageViewBinding().newestPostsContainer.setVisibility(View.VISIBLE);
            homePage.getHomePageViewBinding().newestPostsRecyclerView.setVisibility(View.VISIBLE);
            // Clearing before addAll replaces the previous list instead of appending to it.
            adapter.items.clear();
            adapter.items.addAll(collection);
            homePage.getHomePageViewBinding().newestPostsRecyclerView.setAdapter(adapter);
        } else {
            homePage.getHomePageViewBinding().newestPostsContainer.setVisibility(View.GONE);
            homePage.getHomePageViewBinding().newestPostsRecyclerView.setVisibility(View.GONE);
        }
        // Runs whether the section was shown or hidden, so the tracker task and the newest posts
        // button are set either way.
        ScrollOffsetTracker scrollOffsetTracker = homePage.getScrollOffsetTracker();
        scrollOffsetTracker.binding.newestPostsContainer.post(new TaskRunnable(scrollOffsetTracker, 6));
        MaterialButton view = (MaterialButton) scrollOffsetTracker.binding.sectionButtons.newestPostsButton;
        view.setOnClickListener(new SignInClickListener(scrollOffsetTracker, 0));
        homePage.getHomePageLiveData().getLoadingState().j(Boolean.FALSE);
    }
}
