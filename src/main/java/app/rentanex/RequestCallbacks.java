/*
 * Bundles four callback roles in one class that stores two untyped objects and casts them to
 * whatever each method needs. Volley responses use kind to pick a JSONObject or a JSONArray
 * branch. The methods apply, get and run ignore kind and recast target and listener to other
 * types, so an instance works only for the role its constructor arguments fit.
 * RentaNexRetrievalStart creates kind 0 with a ContextHolder, and SpecificCategoryFetchTask
 * creates kind 1 with a SpecificCategoryRetriever.
 */
package app.rentanex;

import android.util.Log;

import app.rawdata.RawDataCallback;

import com.android.volley.Response;

import df.e_2;
import df.h_2;
import df.j_2;

import inappmessaging.RateLimiterClient;
import inappmessaging.RateLimits;

import id.RateLimit;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import lc.o;

import mc.i_2;
import mc.s_2;

import app.home.HomeResponseCallback;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import nc.f_2;
import nc.g_2;

import org.json.JSONArray;
import org.json.JSONObject;

import qc.l_2;

public final class RequestCallbacks implements Response.Listener, l_2, Action, Function {

    /**
     * Only onResponse reads this field: 0 selects the object branch, and any other value selects
     * the array branch.
     */
    public final int kind;
    public final Object target;
    public final Object listener;

    public RequestCallbacks(Object target, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        // Kind 0 needs a ContextHolder target and a JSONObject response. Any other kind takes any
        // retriever as target, only for the log tag, and a JSONArray. A mismatch throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ContextHolder contextHolder = (ContextHolder) target;
                RawDataCallback callback1 = (RawDataCallback) listener;
                JSONObject response1 = (JSONObject) response;
                Log.d("JsonObjectRequest " + contextHolder.getClass().getSimpleName(), response1.toString());
                callback1.onObjectReceived(response1);
                break;
            // Reached by kind 1 and by every other nonzero kind.
            default:
                Object contextHolder1 = target;
                RawDataCallback callback = (RawDataCallback) listener;
                JSONArray response2 = (JSONArray) response;
                Log.d("JsonObjectRequest " + contextHolder1.getClass().getSimpleName(), response2.toString());
                callback.onArrayReceived(response2);
                break;

        }
    }

    @Override
    public Object apply(Object obj) {
        RateLimiterClient client = (RateLimiterClient) this.target;
        RateLimit item = (RateLimit) this.listener;
        RateLimits current = (RateLimits) obj;
        RateLimits ignored = RateLimiterClient.EMPTY_RATE_LIMITS;
        // Reads the counter stored under the limit's key, or a new counter from the client when
        // none is stored; a null result throws NullPointerException with "The item is null".
        return new h_2<>(new df.k_2<>(new df.n_2<>(new e_2<>(new j_2<>(Objects.requireNonNull(current.getCounterOrDefault(item.limiterKey(), client.newCounter()), "The item is null")), new HomeResponseCallback(client, item)), new j_2<>(client.newCounter())), new app.retrieval.MultiStepHandler(current, item, 6)), new app.retrieval.TaskDispatcher(client, 6), false);
    }

    /**
     * Walks every key in the set from the write result's a(), requires result.e to hold a version
     * for each one, and updates only documents older than that version.
     */
    @Override
    public Object get() {
        o target = (o) this.target;
        nc.h_2 result = (nc.h_2) this.listener;
        int ignored = o.o;
        g_2 localWriteResult = result.a;
        target.d.h(localWriteResult, result.d);
        g_2 localWriteResult2 = result.a;
        Iterator iter = ((HashSet) localWriteResult2.a()).iterator();
        while (iter.hasNext()) {
            i_2 key = (i_2) iter.next();
            mc.o existingDoc = target.f.a(key);
            s_2 atVersion = result.e.g(key);
            ca.i_2.k(atVersion != null, "docVersions should contain every doc in the write.");
            // Only a document whose field d compares below the written version gets mutation
            // results, and the mutation and result lists must then have equal length.
            if (existingDoc.d.compareTo(atVersion) < 0) {
                int size = localWriteResult2.d.size();
                List<nc.i_2> mutationResults = result.c;
                ca.i_2.k(mutationResults.size() == size, "Mismatch between mutations length (%d) and results length (%d)", size, mutationResults.size());
                for (int i2 = 0; i2 < size; i2++) {
                    f_2 mutation = localWriteResult2.d.get(i2);
                    // A mutation applies only when its field a equals the document's field b, and
                    // it is paired with the result at the same index.
                    if (mutation.a.equals(existingDoc.b)) {
                        mutation.b(existingDoc, mutationResults.get(i2));
                    }
                }
                if (!r.g_2.d(existingDoc.c, 1)) {
                    target.f.c(existingDoc, result.b);
                }
            }
        }
        target.d.g(localWriteResult2);
        target.d.a();
        target.e.c(result.a.a);
        lc.h_2 localAggregator = target.g;
        HashSet<i_2> documentsToRecompute = new HashSet<>();
        // Collects the a of each mutation whose result at the same index has a non-empty b, then
        // passes that set to the aggregator before the final read.
        for (int i3 = 0; i3 < result.c.size(); i3++) {
            if (!result.c.get(i3).b.isEmpty()) {
                documentsToRecompute.add(result.a.d.get(i3).a);
            }
        }
        localAggregator.g(localAggregator.a.f(documentsToRecompute));
        return target.g.c(localWriteResult.a());
    }

    @Override
    public void run() {
        // Stores the listener object into the target's d field; either cast throws
        // ClassCastException for any other type.
        zd.e_2 storeDataDTO = (zd.e_2) this.listener;
        ed.g_2 storeDataDomain = (ed.g_2) this.target;
        storeDataDomain.d = storeDataDTO;
    }
}
