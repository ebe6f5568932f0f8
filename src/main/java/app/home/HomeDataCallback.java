/*
 * One class whose three untyped slots are reused by four unrelated callbacks. Each callback casts
 * first, second and third to its own types, so an instance only works for the callback its
 * constructor arguments were built for. apply() reads dropped-event rows from a cursor and builds
 * a ClientReport: rows grouped by source, the upload window, database size and app namespace.
 * onChanged() receives the category list and splits it between the primary and secondary rows. It
 * then starts shortcut building, resets the scroll tracker and ends the loading state.
 * onComplete() compares a remotely configured website data date with the stored one, can trigger a
 * full content reload and saves the newer date. onSuccess() runs after an article is indexed and
 * records a view action for it.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.codec.ScreenUtils;
import ae.w1_2;
import app.shortcuts.AppShortcutBuilder;
import app.shortcuts.ShortcutContext;

import appindex.ArticleIndexer;

import appindexing.AppIndexClient;
import appindexing.IndexableItem;

import callbacks.Callbacks;

import kotlin.collections.CollectionsKt;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.abanabsalan.aban.magazine.R;
import com.google.android.material.button.MaterialButton;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import eventstore.EventStore;
import eventstore.EventStoreConfig;
import eventstore.EventStoreDefaults;
import eventstore.UploadWindowReader;

import kotlin.io.FilesKt;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.google.android.datatransport.runtime.logging.Logging;

import metrics.ClientReport;
import metrics.DroppedEvent;
import metrics.OverallMetrics;
import metrics.SourceMetrics;
import metrics.StorageUsage;
import metrics.UploadWindow;

import posts.PostsData;

import primarycategory.PrimaryCategoryAdapter;

import kotlin.ranges.IntRange;

import remoteconfig.RemoteConfigClient;

import secondarycategory.SecondaryCategoryAdapter;

import signin.ClearClickListener;
import signin.ScrollOffsetTracker;
import signin.TrackerRunnable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;

import useractions.ActionMetadata;
import useractions.DefaultAppIndexClient;
import useractions.UserAction;

import util.Checks;

public final class HomeDataCallback implements EventStore.CursorFunction, OnCompleteListener<Boolean>, OnSuccessListener, Observer {

    /**
     * Holds the EventStore, the PrimaryCategoryAdapter, the RemoteConfigClient or the
     * ArticleIndexer, depending on which callback this instance serves.
     */
    public final Object first;

    /**
     * Holds the dropped-event map, the HomePage, or the item being indexed, depending on the
     * callback.
     */
    public final Object second;

    /**
     * Holds the report builder, the SecondaryCategoryAdapter, the PostsData or the index title,
     * depending on the callback.
     */
    public final Object third;

    public HomeDataCallback(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.first;
        Map map = (Map) this.second;
        ClientReport.Builder builder = (ClientReport.Builder) this.third;
        // Each cursor row carries a source name in column 0, a reason code in column 1 and, in
        // column 2, a long passed to DroppedEvent.
        Cursor cursor = (Cursor) obj;
        // getClass() throws NullPointerException when eventStore is null, so a missing store fails
        // before the cursor is read.
        eventStore.getClass();
        // This reason applies both to code 0 and to any code outside 1 to 6.
        DroppedEvent.Reason reasonFromCode = DroppedEvent.Reason.REASON_UNKNOWN;
        while (cursor.moveToNext()) {
            String string = cursor.getString(0);
            int i = cursor.getInt(1);
            DroppedEvent.Reason reason;
            // Codes 1 to 6 map in order to MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG,
            // MAX_RETRIES_REACHED, INVALID_PAYLOD and SERVER_ERROR. A code such as 7 or -1 logs a
            // warning and falls back to REASON_UNKNOWN; code 0 falls back without a warning.
            if (i != 0) {
                reason = DroppedEvent.Reason.MESSAGE_TOO_OLD;
                if (i != 1) {
                    reason = DroppedEvent.Reason.CACHE_FULL;
                    if (i != 2) {
                        reason = DroppedEvent.Reason.PAYLOAD_TOO_BIG;
                        if (i != 3) {
                            reason = DroppedEvent.Reason.MAX_RETRIES_REACHED;
                            if (i != 4) {
                                reason = DroppedEvent.Reason.INVALID_PAYLOD;
                                if (i != 5) {
                                    reason = DroppedEvent.Reason.SERVER_ERROR;
                                    if (i != 6) {
                                        Logging.w("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(i));
                                        reason = reasonFromCode;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                reason = reasonFromCode;
            }
            long j = cursor.getLong(2);
            // Rows with the same source name are added to one shared list, so each source yields a
            // single SourceMetrics entry.
            if (!map.containsKey(string)) {
                map.put(string, new ArrayList());
            }
            ((List) map.get(string)).add(new DroppedEvent(j, reason));
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            new ArrayList();
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            // unmodifiableList returns a read-only view of the map's list, not a copy.
            builder.sourceMetrics.add(new SourceMetrics(key, Collections.unmodifiableList(value)));
        }
        long now = eventStore.clock.getTime();
        SQLiteDatabase database = eventStore.getDatabase();
        // The read runs inside a transaction. endTransaction in the finally block closes it even
        // if the query throws, and setTransactionSuccessful is reached only when the read
        // succeeds.
        database.beginTransaction();
        UploadWindow uploadWindow;
        try {
            // The reader is given the current clock time, read just above, together with the
            // single stored last_metrics_upload_ms row.
            uploadWindow = (UploadWindow) EventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new UploadWindowReader(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        builder.window = uploadWindow;
        long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
        // Used storage is page_size times page_count, e.g. 4096 bytes x 250 pages = 1,024,000
        // bytes, reported alongside the configured maximum.
        builder.globalMetrics = new OverallMetrics(new StorageUsage(pageSize * pageCount, ((EventStoreConfig) EventStoreDefaults.config).maxStorageSizeInBytes));
        builder.appNamespace = eventStore.namespaceProvider.get();
        // The source list is handed out as a read-only view, so callers cannot change the report
        // through it.
        return new ClientReport(builder.window, Collections.unmodifiableList(builder.sourceMetrics), builder.globalMetrics, builder.appNamespace);
    }

    @Override
    public final void onChanged(Object obj) {
        // This matches the second constructor, which puts the HomePage in second and the two
        // adapters in first and third.
        HomePage homePage = (HomePage) this.second;
        PrimaryCategoryAdapter primaryCategoryAdapter = (PrimaryCategoryAdapter) this.first;
        SecondaryCategoryAdapter secondaryCategoryAdapter = (SecondaryCategoryAdapter) this.third;
        ArrayList categories = (ArrayList) obj;
        Checks.checkNotNullParameter(homePage, "this$0");
        Checks.checkNotNullParameter(primaryCategoryAdapter, "$primaryCategoryAdapter");
        Checks.checkNotNullParameter(secondaryCategoryAdapter, "$secondaryCategoryAdapter");
        Checks.checkNotNullExpressionValue(categories, "it");
        // An empty list hides both rows and starts no shortcut building; the tracker setup and the
        // loading reset below still run.
        if (!categories.isEmpty()) {
            Context applicationContext = homePage.getApplicationContext();
            Checks.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // If there are columns for all categories, all of them fit in the primary row and
            // the secondary row is hidden. Otherwise the list is split across the two rows.
            homePage.getHomePageViewBinding().primaryCategoryList.setVisibility(View.VISIBLE);
            // When the row has at least as many columns as there are categories, the primary row
            // shows all of them; e.g. 4 columns and 3 categories put 3 in primary and hide the
            // secondary row.
            if (ScreenUtils.columnCount(applicationContext, 115) >= categories.size()) {
                primaryCategoryAdapter.items.clear();
                primaryCategoryAdapter.items.addAll(categories);
                homePage.getHomePageViewBinding().primaryCategoryList.setAdapter(primaryCategoryAdapter);
                homePage.getHomePageViewBinding().secondaryCategoryList.setVisibility(View.GONE);
            } else {
                // IntRange includes both ends, hence the -1. For example, 4 columns and 10
                // categories put indices 0 to 3 in the primary row and indices 4 to 9 in the
                // secondary row.
                IntRange range = new IntRange(0, ScreenUtils.columnCount(homePage.getApplicationContext(), 115) - 1);
                List records = CollectionsKt.slice(categories, range);
                primaryCategoryAdapter.items.clear();
                primaryCategoryAdapter.items.addAll(records);
                homePage.getHomePageViewBinding().primaryCategoryList.setAdapter(primaryCategoryAdapter);
                // The column count is read again here and must equal the count used above, or
                // categories would be repeated or skipped between the rows.
                int r = ScreenUtils.columnCount(homePage.getApplicationContext(), 115);
                IntRange range2 = new IntRange(r, categories.size() - 1);
                List records2 = CollectionsKt.slice(categories, range2);
                secondaryCategoryAdapter.items.clear();
                secondaryCategoryAdapter.items.addAll(records2);
                homePage.getHomePageViewBinding().secondaryCategoryList.setAdapter(secondaryCategoryAdapter);
                homePage.getHomePageViewBinding().secondaryCategoryList.setVisibility(View.VISIBLE);
            }
            // The suspend lambda that builds the "Category" shortcuts from this list is handed
            // over together with the IO dispatcher, so it is not run inline in this main-thread
            // callback.
            w1_2.m(w1_2.a(Dispatchers.getIO()), null, 0, (Function2) (scope, continuation) -> new AppShortcutBuilder("Category", categories, new ShortcutContext(homePage)).build((Continuation) continuation), 3, null);
        } else {
            homePage.getHomePageViewBinding().primaryCategoryList.setVisibility(View.GONE);
            homePage.getHomePageViewBinding().secondaryCategoryList.setVisibility(View.GONE);
        }
        ScrollOffsetTracker tracker = homePage.getScrollOffsetTracker();
        // post() queues the tracker runnable on the content view, so it runs after this callback
        // has finished setting up the adapters.
        tracker.binding.contentView.post(new TrackerRunnable(tracker, 0));
        ((MaterialButton) tracker.binding.toolbarBinding.clearButton).setOnClickListener(new ClearClickListener(tracker, 0));
        // Loading ends on both the empty and the non-empty path.
        homePage.getHomePageLiveData().getLoadingState().setValue(Boolean.FALSE);
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigClient firebaseRemoteConfiguration = (RemoteConfigClient) this.first;
        HomePage this_homePageRemoteConfiguration = (HomePage) this.second;
        PostsData postsData = (PostsData) this.third;
        Checks.checkNotNullParameter(firebaseRemoteConfiguration, "$firebaseRemoteConfiguration");
        Checks.checkNotNullParameter(this_homePageRemoteConfiguration, "$this_homePageRemoteConfiguration");
        Checks.checkNotNullParameter(postsData, "$postsData");
        Checks.checkNotNullParameter(task, "task");
        // All three conditions must hold: the fetch succeeded, the remote value is non-empty, and
        // it parses to a date newer than the stored one. With a stored 100, a remote "120" passes
        // and "100" does not. A non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        if (task.isSuccessful() && !firebaseRemoteConfiguration.getString(this_homePageRemoteConfiguration.getString(R.string.websiteDataDate)).isEmpty() && Long.parseLong(firebaseRemoteConfiguration.getString(this_homePageRemoteConfiguration.getString(R.string.websiteDataDate))) > postsData.getWebsiteDataDate()) {
            // A stored date of 0 only saves the remote date without reloading. A reload also needs
            // both flags, and clearing contentUpdatePending makes it run at most once until
            // something sets the flag again.
            if (postsData.getWebsiteDataDate() > 0L && this_homePageRemoteConfiguration.contentUpdateAllowed && this_homePageRemoteConfiguration.contentUpdatePending) {
                Log.d("HomePage", "Updating Content");
                this_homePageRemoteConfiguration.contentUpdatePending = false;
                File cacheDir = this_homePageRemoteConfiguration.getCacheDir();
                Checks.checkNotNullExpressionValue(cacheDir, "cacheDir");
                // The cache is deleted and the last update time is reset to 0, so the reload that
                // follows starts from empty cached content.
                FilesKt.deleteRecursively(cacheDir);
                this_homePageRemoteConfiguration.getContentPreferences().setLastUpdateTime(0L);
                HomeRevealAnimationsKt.showSearchReveal(this_homePageRemoteConfiguration);
                HomePageLoader.loadHomePage(this_homePageRemoteConfiguration);
            }
            // The newer date is saved whether or not a reload ran, so the next fetch compares
            // against it.
            long websiteDataLastSeenDate = Long.parseLong(firebaseRemoteConfiguration.getString(this_homePageRemoteConfiguration.getString(R.string.websiteDataDate)));
            Context context = (Context) postsData.context;
            Checks.checkNotNullParameter(context, "context");
            SharedPreferences.Editor edit = context.getSharedPreferences("PostsInformation", 0).edit();
            edit.putLong("WebsiteDataDate", websiteDataLastSeenDate);
            // apply() writes in the background without returning a result, so any write failure
            // goes unreported here.
            edit.apply();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Runs after the article has been indexed and then records a view action for it.
        ArticleIndexer indexer = (ArticleIndexer) this.first;
        IndexableItem articleToIndex = (IndexableItem) this.second;
        String indexTitle = (String) this.third;
        Checks.checkNotNullParameter(indexer, "this$0");
        Checks.checkNotNullParameter(articleToIndex, "$articleToIndex");
        Checks.checkNotNullParameter(indexTitle, "$indexTitle");
        Log.d(ArticleIndexer.class.getSimpleName(), " Indexed Successfully | " + articleToIndex);
        Context context = indexer.context;
        AppIndexClient client;
        Objects.requireNonNull(context, "null reference");
        // Lookup and creation happen under the class lock, so two threads cannot each build a
        // client. Because the instance is held through a WeakReference, it may be collected and
        // built again later.
        synchronized (AppIndexClient.class) {
            WeakReference<AppIndexClient> weakReference = AppIndexClient.instanceRef;
            client = weakReference == null ? null : weakReference.get();
            if (client == null) {
                Context applicationContext = context.getApplicationContext();
                DefaultAppIndexClient defaultClient = new DefaultAppIndexClient(applicationContext);
                AppIndexClient.instanceRef = new WeakReference<>(defaultClient);
                client = defaultClient;
            }
        }
        // The title is added as one path segment of BASE_URI; appendPath encodes characters such
        // as '/' in it.
        String uri2 = ArticleIndexer.BASE_URI.buildUpon().appendPath(indexTitle).build().toString();
        Checks.checkNotNullExpressionValue(uri2, "BASE_URI.buildUpon().app\u2026Title).build().toString()");
        Bundle bundle = new Bundle();
        // A successful record goes to HomeResponseCallback with the indexer and item, and a
        // failure goes to the shared errorHandler.
        client.record(new UserAction("ViewAction", indexTitle, uri2, null, new ActionMetadata(true), null, bundle)).addOnSuccessListener(new app.home.HomeResponseCallback(indexer, articleToIndex)).addOnFailureListener(Callbacks.errorHandler);
    }

    /**
     * This constructor is for the category observer; it stores the values in the slots onChanged()
     * reads them from, with homePage in second.
     */
    public HomeDataCallback(HomePage homePage, PrimaryCategoryAdapter primaryCategoryAdapter, SecondaryCategoryAdapter secondaryCategoryAdapter) {
        this.second = homePage;
        this.first = primaryCategoryAdapter;
        this.third = secondaryCategoryAdapter;
    }
}
