/*
 * Packs several unrelated callbacks into one object. The constructor stores two objects and a
 * type, and each interface method casts first and second to what it needs. Only c, and apply
 * through it, read type: 3 selects an event-store read and any other value updates a keyed entry.
 * onResponse hands a Volley JSONArray to a RawDataCallback, onChanged fills a search adapter, b
 * fans a value out to two listeners, then drops a pending key, and onSuccess writes an impression.
 * A handler built with the wrong objects for the callback that fires throws ClassCastException
 * there.
 */
package app.retrieval;

import ae.m0_2;
import ae.x;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PostsAdapter;
import app.responses.ResponseHandler;
import app.rawdata.RawDataCallback;

import com.abanabsalan.aban.magazine.SearchConfigurations.UI.SearchResults;
import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Response;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import ed.a1_2;
import ed.n0_2;
import ed.x0_2;
import ed.y0_2;


import ib.u_2;

import id.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import lc.r0_2;


import org.json.JSONArray;

import u6.l_2;

import v6.j_2;
import v6.s_2;


/**
 * Shared two-object callback; {@code type} selects which behaviour
 * {@link #c(Object)} runs.
 */
public final class MultiStepHandler implements Response.Listener, Observer, SynchronizationGuard.CriticalSection, s_2.b_2, jd.a_2.a_3, OnSuccessListener, io.reactivex.functions.Function, Continuation {
    /**
     * Read only by c; 3 picks the SQLite read and every other value the default branch, so the
     * categories request's 0 never matters for onResponse.
     */
    public final int type;
    /**
     * The meaning depends on the callback that fires: for onResponse, first only supplies a class
     * name for the log tag, and second must be the RawDataCallback.
     */
    public final Object first;
    public final Object second;

    /**
     * The arguments are stored as given, with no checks; casting happens later in whichever
     * callback runs.
     */
    public MultiStepHandler(Object result, Object builder, int i){
        this.type = i;
        this.first = result;
        this.second = builder;
    }
    // RxJava's Function runs the same branches as c.
    @Override
    public Object apply(Object o) {
        return c(o);
    }

    @Override
    public Object c(Object o) {
        switch (type) {
            default: {
                // Default branch: rebuilds the entry o with its value raised by one, stores it
                // under the name taken from second in a rebuilt copy of first, and returns that
                // copy.
                y0_2 eventLogDb = (y0_2) first;
                n_2 eventFromCaller = (n_2) second;
                x0_2 eventFromDb = (x0_2)o;

                y0_2 previousEventDb = a1_2.d;
                x.a_2 dbBuilder = x0_2.K(eventFromDb);
                dbBuilder.n();
                x0_2.E((x0_2) dbBuilder.u);
                long qtyPrev = eventFromDb.I();
                // Worked number: if I() returns 4, the rebuilt entry is given 5 through D.
                long ts = qtyPrev+1L;
                dbBuilder.n();
                x0_2.D((x0_2) dbBuilder.u, ts);
                x0_2 lastEvent = (x0_2) dbBuilder.l();

                x.a_2 eventLogDbBuilder = y0_2.G(eventLogDb);
                String eventLogName = eventFromCaller.b();

                // A null name fails here with NullPointerException before anything is put into the
                // copy.
                Objects.requireNonNull(eventLogName);
                eventLogDbBuilder.n();
                ((m0_2) y0_2.D((y0_2) eventLogDbBuilder.u)).put(eventLogName, lastEvent);

                y0_2 eventLogDbToReturn = (y0_2) eventLogDbBuilder.l();

                return eventLogDbToReturn;
            }
            case 3: {
                // Type 3: collects the events rows for the TransportContext in second, then
                // attaches each event's rows from event_metadata to it.
                List<j_2> events = new ArrayList<>();
                HashMap<Long, Set<s_2.c_2>> metadata = new HashMap<>();

                s_2 eventStore = (s_2) first;
                TransportContext context = (TransportContext) second;
                SQLiteDatabase db = (SQLiteDatabase)o;

                Encoding encoding;

                encoding = s_2.y;

                Objects.requireNonNull(eventStore);

                // When I() yields null for this context, no events are read and the list stays
                // empty, but the metadata query below still runs.
                Long contextId = eventStore.I(db, context);
                if (contextId != null) {
                    Cursor cursor;

                    // Rows are filtered by the context id, and the last argument caps the row
                    // count at the value from eventStore.w.c().
                    cursor = db.query(
                            "events",
                            new String[]{
                                    "_id",
                                    "transport_name",
                                    "timestamp_ms",
                                    "uptime_ms",
                                    "payload_encoding",
                                    "payload",
                                    "code",
                                    "inline"
                            },
                            "context_id = ?",
                            new String[] {contextId.toString()},
                            null,
                            null,
                            null,
                            String.valueOf(eventStore.w.c()));

                    // Q walks the cursor with a q_2 callback that is given the events list to
                    // fill.
                    s_2.Q(cursor, new v6.q_2(eventStore, events, context));
                }


                // Builds the filter from the collected ids; for example, ids 7, 9 and 12 give
                // event_id IN (7,9,12), since the comma is skipped after the last id.
                StringBuilder eventIdsBuilder = new StringBuilder();
                eventIdsBuilder.append("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    eventIdsBuilder.append(events.get(i).b());
                    if (i < events.size() - 1) {
                        eventIdsBuilder.append(',');
                    }
                }
                eventIdsBuilder.append(')');

                Cursor cursor2 = db.query(
                        "event_metadata",
                        new String[]{"event_id", "name", "value"},
                        eventIdsBuilder.toString(),
                        null, null, null, null);
                // The finally block closes the metadata cursor even if reading a row throws.
                try {
                    while (cursor2.moveToNext()) {
                        long eventId = cursor2.getLong(0);
                        Set<s_2.c_2> metadataSet = metadata.get(eventId);
                        // The set for an id is created on its first row, so later rows for the
                        // same id add to it.
                        if (metadataSet == null) {
                            metadataSet = new HashSet<>();
                            metadata.put(eventId, metadataSet);
                        }

                        String elem0 = cursor2.getString(1);
                        String elem1 = cursor2.getString(2);

                        metadataSet.add(new s_2.c_2(elem0, elem1, null));
                    }
                } finally {
                    cursor2.close();
                }

                // A ListIterator lets entries be replaced in place with set, which keeps the order
                // of the events query.
                ListIterator<j_2> it = events.listIterator();
                while (it.hasNext()) {
                    j_2 next = it.next();
                    // Events with no metadata rows stay in the list unchanged.
                    if (metadata.containsKey(next.b())) {
                        EventInternal.Builder builder = next.a().toBuilder();
                        Iterator<s_2.c_2> metadataIterator = metadata
                                .get(next.b()).iterator();
                        while (metadataIterator.hasNext()) {
                            s_2.c_2 metadatum = metadataIterator.next();
                            builder.addMetadata(metadatum.a, metadatum.b);
                        }
                        long id = next.b();
                        TransportContext eventContext = next.c();
                        EventInternal event = builder.build();
                        // The replacement keeps the original id and context and carries the event
                        // rebuilt with all of its metadata.
                        it.set(new v6.b_2(id, eventContext, event));
                    }
                }
                return events;
            }
        }
    }

    /**
     * Passes the same value to first and then to second; if the first listener throws, the second
     * is not called.
     */
    @Override
    public void b(jd.b_2 value) {
        jd.a_2.a_3 firstListener = (jd.a_2.a_3) first;
        jd.a_2.a_3 secondListener = (jd.a_2.a_3) second;
        int i = u_2.c;
        firstListener.b(value);
        secondListener.b(value);
    }

    /**
     * Volley success path. The tag is "JsonObjectRequest " plus the simple class name of first,
     * for example "JsonObjectRequest AppContextHolder" when built by the categories retrieval, and
     * first must be non-null for getClass.
     */
    @Override
    public void onResponse(Object o) {
        JSONArray array = (JSONArray) o;
        ResponseHandler.deliver(array, new StringBuilder()
                .append("JsonObjectRequest ").append(first.getClass().getSimpleName()).toString(),
                (RawDataCallback) second, array);
    }

    /**
     * Runs as a SynchronizationGuard critical section and returns what F gives for the
     * TransportContext in second.
     */
    @Override
    public Object execute() {
        l_2 retry;

        TransportContext request;

        retry = (l_2) first;
        request = (TransportContext) second;

        return retry.c.F(request);
    }

    /**
     * Removes the string key in second from first's b while holding first's lock, then returns the
     * incoming task unchanged so the chain continues with its outcome.
     */
    @Override
    public Object then(Task e) {
        qd.x fid = (qd.x) first;

        String postId = (String) second;
        synchronized (fid) {
            fid.b.remove(postId);
            return e;
        }
    }

    /**
     * Builds an event from the impression data in second and the received string, sets the
     * impression event type, and writes the serialized bytes through first's a.
     */
    @Override
    public void onSuccess(Object obj) {
        n0_2 impressionStoreTransformer = (n0_2) first;
        id.i_2 impressionData = (id.i_2) second;
        String postId = (String) obj;

        n0_2.b_2 writeValueTo = impressionStoreTransformer.a;

        tc.j_2 eventType  = tc.j_2.IMPRESSION_EVENT_TYPE;

        x.a_2 builder = impressionStoreTransformer.a(impressionData, postId);

        builder.n();

        tc.a_2.E((tc.a_2) builder.u, eventType);
        tc.a_2 eventLog = (tc.a_2) builder.l();

        byte[] impressionInBytes = eventLog.f();

        ((r0_2) writeValueTo).a(impressionInBytes);
    }

    /**
     * Non-empty lists replace the adapter's items through clear and addAll, and setAdapter is
     * called again so the results list shows exactly the latest results.
     */
    @Override
    public void onChanged(Object arrayList) {
        SearchResults searchResults = (SearchResults) first;
        PostsAdapter searchResultsPostsAdapter = (PostsAdapter) second;
        Collection collection = (ArrayList) arrayList;

        w9.e_2.h(searchResultsPostsAdapter, "$searchResultsPostsAdapter");
        w9.e_2.g(collection, "it");
        // An empty result stops the loading animation too, and leaves the adapter unchanged.
        if (!(collection.isEmpty())) {
            ((LottieAnimationView) searchResults.getBinding().loadingAnimation).cancelAnimation();
            searchResults.getBinding().loadingAnimation.setVisibility(View.INVISIBLE);
            searchResultsPostsAdapter.items.clear();
            searchResultsPostsAdapter.items.addAll(collection);
            ((RecyclerView) searchResults.getBinding().resultsList).setAdapter(searchResultsPostsAdapter);
        } else {
            ((LottieAnimationView) searchResults.getBinding().loadingAnimation).cancelAnimation();
            searchResults.getBinding().loadingAnimation.setVisibility(View.INVISIBLE);
        }
    }
}
