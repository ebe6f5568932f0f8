/*
 * Adapts one held object to six callback interfaces, and each callback casts target to the type it
 * expects, so an instance only works for the callbacks that match what it was built with. Request
 * errors forward the HTTP status to a RawDataCallback. Cursor rows are grouped into a map keyed by
 * a long. A task's Bundle result becomes a token string or an IOException. A success value is
 * delivered at most once to an emitter, and task completion cancels a scheduled future.
 */
package app.showcase;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import app.rawdata.RawDataCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import v6.s_2;

/**
 * Implements several callback interfaces; each callback works on the object held in
 * {@link #target}.
 */
public final class CallbackAdapter implements Response.ErrorListener, s_2.b_2, jd.a_2.a_3,
        OnSuccessListener, Continuation, OnCompleteListener {
    /**
     * The object the callbacks act on.
     */
    public final Object target;

    /**
     * The type of target is not checked here; a target of the wrong type fails with a
     * ClassCastException only when a callback casts it.
     */
    public CallbackAdapter(Object target) {
        this.target = target;
    }

    /**
     * Acts as a request error listener, so target must be a RawDataCallback. A null error or null
     * error.networkResponse sends null to the callback rather than throwing.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        RawDataCallback callback = (RawDataCallback) target;
        // For example, a response with status 404 logs "404" and passes Integer 404 to the
        // callback, while an error without a network response logs "null".
        Log.d("JsonArrayRequestError", String.valueOf(error == null ? null : ((error.networkResponse
                == null) ? null : error.networkResponse.statusCode)));
        callback.onIntegerReceived((error == null ? null : ((error.networkResponse == null) ? null :
                error.networkResponse.statusCode)));
    }

    @Override
    public void b(jd.b_2 future) {
        ic.a_2 holder = (ic.a_2) target;
        // The holder's lock makes the assignment of u and the follow-up call one step for any
        // other code that synchronizes on the same holder.
        synchronized (holder) {
            holder.u = (cb.a_2) future.get();
            if(holder.u != null) {
                holder.u.b(holder.w);
            }
        }
    }

    @Override
    public Object c(Object object) {
        // Rows are read from the cursor's current position to its end and merged into the given
        // map; the cursor is not closed here, so the caller still owns it.
        Map<Long, Set<s_2.c_2>> callbackInfos = (Map)
                target;
        Cursor cur = (Cursor) object;

        s_2.c_2 callback;

        while(cur.moveToNext()) {
            long requestCode = cur.getLong(0);
            Set<s_2.c_2> callbacks =
                    callbackInfos.get(requestCode);
            // The first row with a given code creates its set, and later rows with the same code
            // add to that set.
            if (callbacks == null) {
                callbacks = new HashSet<s_2.c_2>();
                callbackInfos.put(requestCode, callbacks);
            }

            callback = new s_2.c_2(cur.getString(1), cur.getString(2),
                    null);

            callbacks.add(callback);
        }
        // The result is carried only through the changed map.
        return null;
    }

    @Override
    public Object then(Task task)
            throws IOException {
        // getResult rethrows an IOException that the task failed with, instead of wrapping it.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // A registration_id wins; otherwise an unregistered value is returned as the token. With
        // neither, error "RST" becomes INSTANCE_ID_RESET, any other error string is thrown as is,
        // and a missing error is logged and reported as SERVICE_NOT_AVAILABLE.
        String token = bundle.getString("registration_id");
        if (token == null) {
            token = bundle.getString("unregistered");
            if (token == null) {
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (error != null) {
                    throw new IOException(error);
                } else {
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
        }
        return token;
    }

    @Override
    public void onSuccess(Object value) {
        cf.c_2.a_2 emitter = (cf.c_2.a_2) target;
        Object current = emitter.get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        // Swapping in DISPOSED with getAndSet means delivery happens at most once, even when two
        // threads call this together; the caller that loses the swap skips delivery.
        if (current != disposed) {
            Disposable previous = (Disposable) emitter.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    if (value == null) {
                        // A null value goes to t.a as a NullPointerException instead of going to
                        // t.g.
                        emitter.t.a(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        emitter.t.g(value);
                    }
                } finally {
                    // Disposing previous inside finally still runs when delivery throws.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        // This call runs on every path, including when the emitter was already disposed.
        emitter.a();
    }

    /**
     * cancel(false) lets a run that is already in progress finish and stops only runs that have
     * not started.
     */
    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }
}
