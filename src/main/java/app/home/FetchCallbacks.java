/*
 * Stores two untyped collaborators, target and argument, and each callback casts them to the types
 * it needs, so an instance only works for the callback it was built for. onSchedule completes a
 * TaskCompletionSource with a report or an error. then records the outcome of a remote config
 * fetch in shared preferences. onSuccess marks each post from a Firestore query as favorited and
 * shows the favorites button. run passes a message to a dispatcher and then to each registered
 * listener on a thread pool.
 */
package app.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import ed.n0_2;
import ed.r_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import favorites.FavoritedPostsStore;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import nb.x;

public final class FetchCallbacks implements OnSuccessListener, TransportScheduleCallback, io.reactivex.functions.Action, Continuation {
    /**
     * First collaborator; its runtime type depends on which callback uses this instance.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final void onSchedule(final Exception ex) {
        final TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        final x report = (x) this.argument;
        // A non-null exception means scheduling failed and the task fails with it; otherwise
        // waiters get the report given at construction.
        if (ex != null) {
            completionSource.setException(ex);
        } else {
            completionSource.setResult(report);
        }
    }

    public FetchCallbacks(final Object target, final Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object then(final Task task) {
        final com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) this.target;
        final Date fetchTime = (Date) this.argument;
        // Fetch status: -1 success, 1 failure, 2 throttled
        if (task.isSuccessful()) {
            final com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
            // Writes hold the metadata.b lock so they stay serialized with other code that locks
            // the same object.
            synchronized (metadata.b) {
                // Status -1 and the fetch time go through one editor, so they are applied
                // together.
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            final Exception error = task.getException();
            // A failed task with no exception leaves the stored status unchanged.
            if (error != null) {
                // A td.e_2 error is recorded as status 2; any other error is recorded as 1.
                final boolean throttled = error instanceof td.e_2;
                final com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
                if (throttled) {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returns the same task, so the next step in the chain sees the original outcome.
        return task;
    }

    @Override
    public final void onSuccess(final Object o) {
        final HomePage activity = (HomePage) this.target;
        final FavoritedPostsStore favoriteIt = (FavoritedPostsStore) this.argument;
        final QuerySnapshot snapshot = (QuerySnapshot) o;
        final List<DocumentSnapshot> list = snapshot.getDocuments();
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            final DocumentSnapshot document = list.get(i);
            // If the document has no PostId field, postId is null and is stored under the key
            // "null".
            final Object postId = document.get("PostId");
            final String key = String.valueOf(postId);
            final Context context = favoriteIt.context;
            // Mode 0 opens a private file; every document writes to the same ".FavoriteIt" file.
            final SharedPreferences.Editor editor = context.getSharedPreferences(".FavoriteIt", 0).edit();
            // A duplicate PostId only sets the same key to true again.
            editor.putBoolean(key, true);
            editor.apply();
        }
        // The favorites button is shown only when results exist, and is never hidden here.
        if (!snapshot.isEmpty()) {
            activity.getHomePageViewBinding().favoritesButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void run() {
        final r_2 event = (r_2) this.target;
        final tc.q_2.b_2 action = (tc.q_2.b_2) this.argument;
        final n0_2 dispatcher = event.f;
        final id.i_2 message = event.h;
        // The dispatcher's own task is posted only when message.b.c is false; listeners below are
        // notified either way.
        if (!message.b.c) {
            dispatcher.c.b().g(new v6.r_2(dispatcher, message, action));
        }
        for (ed.m_2.c_2 listener : dispatcher.f.c.values()) {
            final ThreadPoolExecutor executor = ed.m_2.f;
            // Each listener becomes a separate pool task, so run returns without waiting for them.
            executor.execute(new ed.l_2(listener, message, action));
        }
    }
}
