/*
 * Serves as one of four unrelated callbacks, each method casting the two stored objects to the
 * types its own interface needs. hasEvent reports whether any event row exists for a transport
 * context. onSuccess logs a click engagement for an in-app message. onChanged fills or hides the
 * home page's product showcase, and onComplete hands an intent back to a messaging service.
 * Callers must pair owner and payload with the interface the instance is registered under, because
 * every method casts both fields without checks and a mismatch raises ClassCastException.
 */
package app.home;

import protobuf.GeneratedMessage;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.lifecycle.Observer;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.google.android.material.button.MaterialButton;

import inappmessaging.MetricsLoggerClient;

import java.util.ArrayList;
import java.util.Collection;

import storage.ByteEventLogger;

import eventstore.EventStore;

import analytics.CampaignAnalytics;
import analytics.EventType;
import app.products.ProductShowcaseAdapter;
import id.InAppMessage;
import messagingservice.MessagingService;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import signin.ScrollOffsetTracker;
import signin.SignInClickListener;
import util.Checks;

public final class ActionCallback implements Observer, EventStore.Function, OnSuccessListener,
        OnCompleteListener {

    /**
     * Cast to EventStore, MetricsLoggerClient, HomePage or MessagingService, depending on which
     * callback method runs.
     */
    public final Object owner;
    public final Object payload;

    public ActionCallback(Object receiver, Object arg) {
        this.owner = receiver;
        this.payload = arg;
    }

    /**
     * A transport context with no stored id returns FALSE without querying events. Otherwise LIMIT
     * 1 lets the query stop at the first row for that id, since only existence is reported.
     */
    @Override
    public final Object hasEvent(Object arg0) {
        EventStore eventStore = (EventStore) this.owner;
        TransportContext transportContext = (TransportContext) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) arg0;
        Encoding encoding = EventStore.ENCODING;
        Long contextId = eventStore.getTransportContextId(database, transportContext);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        String sql = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
        // rawQuery takes only string arguments, so the numeric id is bound as its decimal text.
        String[] selectionArgs = new String[]{contextId.toString()};
        SQLiteDatabase db = eventStore.getDb();
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        return (Boolean) EventStore.tryWithCursor(cursor, FileContentAdapters.HAS_ROW);
    }

    /**
     * arg0 is the event value string. The built campaign analytics message gets the click type and
     * reaches the engagement logger as serialized bytes.
     */
    @Override
    public final void onSuccess(Object arg0) {
        MetricsLoggerClient client = (MetricsLoggerClient) this.owner;
        InAppMessage message = (InAppMessage) this.payload;
        String eventValue = (String) arg0;
        MetricsLoggerClient.EngagementLogger logger = client.engagementLogger;
        EventType eventType = EventType.CLICK_EVENT_TYPE;
        GeneratedMessage.Builder builder = client.createEventBuilder(message, eventValue);
        // copyOnWrite runs before the setter writes into builder.instance, the same order
        // ImpressionCallback uses before each direct edit.
        builder.copyOnWrite();
        CampaignAnalytics.setEventType((CampaignAnalytics) builder.instance, eventType);
        byte[] array = ((CampaignAnalytics) builder.build()).toByteArray();
        ((ByteEventLogger) logger).logEvent(array);
    }

    @Override
    public final void onChanged(Object arg0) {
        HomePage homePage = (HomePage) this.owner;
        ProductShowcaseAdapter adapter = (ProductShowcaseAdapter) this.payload;
        Collection collection = (ArrayList) arg0;
        int marker = HomePage.classInitMarker;
        Checks.checkNotNullParameter(homePage, "this$0");
        Checks.checkNotNullParameter(adapter, "$homeProductShowcaseAdapter");
        Checks.checkNotNullExpressionValue(collection, "it");
        if (!collection.isEmpty()) {
            homePage.getHomePageViewBinding().productShowcaseContainer.setVisibility(View.VISIBLE);
            homePage.getHomePageViewBinding().productShowcaseRecyclerView.setVisibility(View.VISIBLE);
            // Clearing first replaces rather than appends: three old items and four new ones leave
            // four.
            adapter.items.clear();
            adapter.items.addAll(collection);
            homePage.getHomePageViewBinding().productShowcaseRecyclerView.setAdapter(adapter);
        } else {
            homePage.getHomePageViewBinding().productShowcaseRecyclerView.setVisibility(View.GONE);
            homePage.getHomePageViewBinding().productShowcaseContainer.setVisibility(View.GONE);
        }
        ScrollOffsetTracker scrollOffsetTracker = homePage.getScrollOffsetTracker();
        // View.post queues the tracker task on the UI thread, so it runs after this callback
        // returns. This task and the button listener are set whether the section was shown or
        // hidden.
        scrollOffsetTracker.binding.productShowcaseContainer.post(new TaskRunnable(scrollOffsetTracker, 1));
        MaterialButton view = (MaterialButton) scrollOffsetTracker.binding.sectionButtons.productShowcaseButton;
        view.setOnClickListener(new SignInClickListener(scrollOffsetTracker, 0));
    }

    /**
     * onComplete fires for success and failure alike and the task is never inspected, so the
     * intent is completed either way.
     */
    @Override
    public final void onComplete(Task task) {
        MessagingService service = (MessagingService) this.owner;
        Intent intent = (Intent) this.payload;
        int marker = MessagingService.classInitMarker;
        service.completeIntent(intent);
    }
}
