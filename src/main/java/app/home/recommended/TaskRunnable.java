/*
 * Runs one of four deferred jobs picked by taskType on a target passed as Object, and each case
 * casts the target to its own class. Type 0 restores a recommended item's blur after a finger
 * lifts, and type 1 records the recommended list's vertical position. Type 2 reports a lost
 * network and schedules DelayedTaskRunnable's offline check, and any other value creates three
 * tables in a SQLite database. RecommendedTouchListener posts type 0 on release, 1975 ms later.
 */
package app.home.recommended;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import kotlin.math.MathKt;

import network.NetworkConnectionInterface;
import network.NetworkConnectionListener;

import lc.SqlDatabaseHolder;

import signin.ScrollOffsetTracker;

import util.Checks;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int taskType;

    public TaskRunnable(Object obj, int taskType) {
        this.taskType = taskType;
        this.target = obj;
    }

    // Each case runs deferred work for a different owner type.
    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                {
                    RecommendedPostViewHolder viewHolder = (RecommendedPostViewHolder) this.target;
                    Checks.checkNotNullParameter(viewHolder, "$recommendedPostsViewHolder");
                    // This is the same restore as DelayedTaskRunnable type 0, but with
                    // BlurRestoreListener: the radius goes from 0 to 11 over 1111 ms, and the
                    // button hides at once.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 11.0F);
                    animator.setDuration(1111L);
                    animator.addUpdateListener(new BlurRestoreListener(viewHolder));
                    animator.start();
                    viewHolder.readMoreButton.setVisibility(View.INVISIBLE);
                    return;
                }
            case 1:
                {
                    ScrollOffsetTracker tracker = (ScrollOffsetTracker) this.target;
                    Checks.checkNotNullParameter(tracker, "this$0");
                    // Stores the list's y under key 4, rounded to the nearest int; a y of 812.6
                    // becomes 813.
                    tracker.offsets.put(4, MathKt.roundToInt(tracker.binding.recommendedPostsRecyclerView.getY()));
                    return;
                }
            case 2:
                {
                    NetworkConnectionListener listener = (NetworkConnectionListener) this.target;
                    int networkStatus = NetworkConnectionListener.networkStatus;
                    Checks.checkNotNullParameter(listener, "this$0");
                    NetworkConnectionInterface connectionInterface = listener.networkConnectionInterface;
                    // When no interface is set, only the delayed offline check runs.
                    if (connectionInterface != null) {
                        connectionInterface.networkLost();
                    }
                    // After 555 ms, DelayedTaskRunnable type 1 checks the connection again before
                    // adding the offline view.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedTaskRunnable(listener, 1), 555L);
                    return;
                }
            default:
                {
                    SqlDatabaseHolder holder = (SqlDatabaseHolder) this.target;
                    // The statements have no IF NOT EXISTS, so running this on a database that
                    // already has these tables throws at the first one. mutations is keyed on uid
                    // and batch_id together, and document_mutations on uid, path and batch_id.
                    holder.db.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)");
                    holder.db.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY (uid, batch_id))");
                    holder.db.execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))");
                    return;
                }
        }
    }
}
