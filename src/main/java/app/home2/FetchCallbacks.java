package app.home2;

import android.content.Context;
import android.content.SharedPreferences;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;

import app.codec.u0;

import ed.n0_2;
import ed.r_2;

import favorites.FavoriteIt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.ThreadPoolExecutor;

import nb.x;

import wd.s_2;

/**
 * target and argument change type depending on which callback runs, so each instance must only be
 * used for the callback it was built for.
 */
public final class FetchCallbacks implements z8.f_2, l6.h_2, ve.a_2, z8.a_2 {
    public final Object target;
    public final Object argument;

    @Override
    public final void e(final Exception ex) {
        final z8.j_2 completionSource = (z8.j_2) this.target;
        final x report = (x) this.argument;
        // Fails the source when an exception is present, and otherwise completes it with the
        // report.
        if (ex != null) {
            completionSource.a(ex);
        } else {
            completionSource.b(report);
        }
    }

    public FetchCallbacks(final Object target, final Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object f(final z8.i_2 task) {
        final com.google.firebase.remoteconfig.internal.a_2 fetchHandler = (com.google.firebase.remoteconfig.internal.a_2) this.target;
        final Date fetchTime = (Date) this.argument;
        // Fetch status: -1 success, 1 failure, 2 throttled
        if (task.q()) {
            final com.google.firebase.remoteconfig.internal.b_2 metadata = fetchHandler.g;
            // Writes go through metadata.b so they do not interleave. Only success stores the
            // fetch time; failures keep the previous time.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            final Exception error = task.l();
            // A failed task with no exception leaves the stored status unchanged.
            if (error != null) {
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
        // Returns the original task so its result or failure passes on unchanged.
        return task;
    }

    @Override
    public final void g(final Object o) {
        final HomePage activity = (HomePage) this.target;
        final FavoriteIt favoriteIt = (FavoriteIt) this.argument;
        final hc.k_2 snapshot = (hc.k_2) o;
        final ArrayList list = new ArrayList<>(snapshot.u.b.size());
        final Iterator<mc.g_2> iterator = snapshot.u.b.iterator();
        while (true) {
            final xb.e_2.a_2<mc.g_2> documents = (xb.e_2.a_2) iterator;
            if (!documents.hasNext()) {
                break;
            }
            list.add(snapshot.f(documents.next()));
        }
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            final hc.c_2 document = (hc.c_2) list.get(i);
            u0.o(!hc.e_2.b.matcher("PostId").find(), "Use FieldPath.of() for field names containing '~*/[]'.");
            hc.e_2 fieldPath;
            try {
                fieldPath = hc.e_2.a("PostId".split("\\.", -1));
            } catch (IllegalArgumentException ex) {
                throw new IllegalArgumentException("Invalid field path (PostId). Paths must not be empty, begin with '.', end with '.', or contain '..'");
            }
            final mc.n_2 path = fieldPath.a;
            final mc.g_2 data = document.c;
            s_2 value;
            Object postId;
            // If the document has no data or no PostId field, postId stays null and is stored
            // under the key "null".
            if (data != null && (value = data.g(path)) != null) {
                postId = new hc.m_2(document.a, 1).a(value);
            } else {
                postId = null;
            }
            final String key = String.valueOf(postId);
            final Context context = favoriteIt.context;
            // Entries are only set to true here; nothing is ever removed, so favorites deleted
            // elsewhere stay marked.
            final SharedPreferences.Editor editor = context.getSharedPreferences(".FavoriteIt", 0).edit();
            editor.putBoolean(key, true);
            editor.apply();
        }
        // The favorites view is shown only when results exist, and is never hidden here.
        if (!snapshot.u.b.t.isEmpty()) {
            activity.getBinding().favoritesView.setVisibility(0);
        }
    }

    @Override
    public final void run() {
        final r_2 event = (r_2) this.target;
        final tc.q_2.b_2 action = (tc.q_2.b_2) this.argument;
        final n0_2 dispatcher = event.f;
        final id.i_2 message = event.h;
        // The first dispatch is skipped when message.b.c is set. Every registered listener is
        // still notified, each on the shared executor.
        if (!message.b.c) {
            dispatcher.c.b().g(new v6.r_2(dispatcher, message, action));
        }
        for (ed.m_2.c_2 listener : dispatcher.f.c.values()) {
            final ThreadPoolExecutor executor = ed.m_2.f;
            executor.execute(new ed.l_2(listener, message, action));
        }
    }
}
