/*
 * Uses an action code to dispatch to one of several small, unrelated jobs, and each job casts the
 * shared target to the type it expects. Action 0 re-enables refresh on the home page, and actions
 * 1, 6 and 7 record section offsets for a scroll tracker. Actions 2 to 5 start a search loading
 * animation, remove a view, backfill indexes or create a table. Any other code runs the Firebase
 * Messaging proxy notification setup. Each action must be paired with its target type, or the cast
 * throws ClassCastException.
 */
package app.home;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import ae.w1_2;

import app.update.CommonUtils;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.abanabsalan.aban.magazine.SearchConfigurations.UI.SearchResults;
import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.math.MathKt;

import hc.ViewRemover;

import lc.IndexBackfiller;
import lc.SqlDatabaseHolder;

import nb.BackfillAction;

import qd.ProxyNotificationInitializer;

import signin.ScrollOffsetTracker;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class TaskRunnable implements Runnable {
    public final int action;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        // Starts at 1 and drops to 0 only below API 29; only the default branch reads it.
        int sdkSupported = 1;
        switch (i) {
            case 0:
                HomePage this_setupRefreshView = (HomePage) this.target;
                // HomeRevealAnimationsKt.showSearchReveal posts this action 15 min after a reveal,
                // and this is where refresh becomes available again.
                this_setupRefreshView.refreshAvailable = true;
                return;
            case 1:
                ScrollOffsetTracker tracker = (ScrollOffsetTracker) this.target;
                // Stores the showcase container's Y under key 2, rounded to the nearest int:
                // 1234.6 px becomes 1235.
                tracker.offsets.put(2, MathKt.roundToInt(tracker.binding.productShowcaseContainer.getY()));
                return;
            // Actions 6 and 7 do the same for the newest posts (key 0) and the featured posts (key 1).
            case 6:
                ((ScrollOffsetTracker) this.target).offsets.put(0, MathKt.roundToInt(((ScrollOffsetTracker) this.target).binding.newestPostsContainer.getY()));
                return;
            case 7:
                ((ScrollOffsetTracker) this.target).offsets.put(1, MathKt.roundToInt(((ScrollOffsetTracker) this.target).binding.featuredPostsContainer.getY()));
                return;
            case 2:
                SearchResults searchResults = (SearchResults) this.target;
                int state = SearchResults.searchState;
                ((LottieAnimationView) searchResults.getBinding().loadingAnimation).playAnimation();
                return;
            case 3:
                ((ViewRemover) this.target).remove();
                return;
            case 4:
                IndexBackfiller.BackfillTask backfillTask = (IndexBackfiller.BackfillTask) this.target;
                IndexBackfiller indexBackfiller = backfillTask.backfiller;
                boolean hasIndexManager = true;
                // Both collaborators must be set before a backfill runs. If one is missing,
                // checkState gets false and a message naming the missing setter.
                CommonUtils.checkState(indexBackfiller.localDocumentsView != null, "setLocalDocumentsView() not called");
                if (indexBackfiller.indexManager == null) {
                    hasIndexManager = false;
                }
                CommonUtils.checkState(hasIndexManager, "setIndexManager() not called");
                BackfillAction backfillAction = new BackfillAction(indexBackfiller);
                // Runs the backfill as one persistence transaction named "Backfill Indexes". The
                // transaction returns the number of documents written as an Integer, which is
                // unboxed here.
                int intValue = ((Integer) indexBackfiller.persistence.runTransaction("Backfill Indexes", backfillAction)).intValue();
                w1_2.f(1, "IndexBackfiller", "Documents written: %s", Integer.valueOf(intValue));
                // Sets hasRun and then has the task schedule its following run, so backfills
                // continue through scheduleNext rather than running once.
                backfillTask.hasRun = true;
                backfillTask.scheduleNext();
                return;
            // The statement has no IF NOT EXISTS, so SQLite raises an error if the table already
            // exists. It must therefore run only on a database without this table. The composite
            // key stores each collection_id and parent pair once.
            case 5:
                ((SqlDatabaseHolder) this.target).db.execSQL("CREATE TABLE collection_parents (collection_id TEXT, parent TEXT, PRIMARY KEY(collection_id, parent))");
                return;
            // Any action other than 0 to 7 lands here, so the target must then be a
            // FirebaseMessaging instance.
            default:
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                Context context = messaging.d;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when there is no application context. A stored
                // true flag means setup already ran, so the branch returns at once.
                boolean initialized = (applicationContext == null ? context : applicationContext).getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false);
                if (initialized) {
                    return;
                }
                // Delegation counts as enabled unless the manifest meta-data says otherwise
                boolean delegationEnabled;
                try {
                    Context appContext = context.getApplicationContext();
                    PackageManager packageManager = appContext.getPackageManager();
                    if (packageManager != null) {
                        // 128 = PackageManager.GET_META_DATA
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                        if (applicationInfo != null) {
                            Bundle metaData = applicationInfo.metaData;
                            if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                // An explicit meta-data value decides the flag. A missing package
                                // manager, application info, meta-data or key, or a
                                // NameNotFoundException, leaves delegation enabled.
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } else {
                        delegationEnabled = true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    delegationEnabled = true;
                }
                // The proxy setup needs API level 29 or newer; older devices only create a
                // completed task with a null result.
                if (Build.VERSION.SDK_INT < 29) {
                    sdkSupported = 0;
                }
                if (sdkSupported == 0) {
                    Tasks.forResult(null);
                } else {
                    TaskCompletionSource completionSource = new TaskCompletionSource<>();
                    // Runs the initializer directly on this thread with the delegation flag and a
                    // new completion source.
                    new ProxyNotificationInitializer(context, delegationEnabled, completionSource).run();
                }
                return;
        }
    }
}
