package app.showcase;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import app.rawdata.RawDataCallback;

import g5.q_2;
import g5.v_2;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import v6.s_2;

import z8.f_2;
import z8.i_2;

/**
 * Implements several callback interfaces; each callback works on the object held in
 * {@link #target}.
 */
public final class CallbackAdapter implements q_2.a_2, s_2.b_2, jd.a_2.a_3,
        f_2, z8.a_2, z8.d_2 {
    /**
     * The object the callbacks act on.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    /**
     * Acts as a request error listener, so target must be a RawDataCallback. A null error or null
     * error.t sends null to the callback rather than throwing.
     */
    @Override
    public void a(v_2 error) {
        RawDataCallback callback = (RawDataCallback) target;
        Log.d("JsonArrayRequestError", String.valueOf(error == null ? null : ((error.t
                == null) ? null : error.t.a)));
        callback.onIntegerReceived((error == null ? null : ((error.t == null) ? null :
                error.t.a)));
    }

    @Override
    public void b(jd.b_2 future) {
        ic.a_2 holder = (ic.a_2) target;
        // Locking the holder makes storing u and handing it w one step for other code that locks
        // the same holder. A null result is stored but nothing is called on it.
        synchronized (holder) {
            holder.u = (cb.a_2) future.get();
            if(holder.u != null) {
                holder.u.b(holder.w);
            }
        }
    }

    @Override
    public Object c(Object object) {
        // Groups rows by the long in column 0. Rows sharing a code go into one set, and sets
        // already in the map are extended, not replaced. Always returns null.
        Map<Long, Set<s_2.c_2>> callbackInfos = (Map)
                target;
        Cursor cur = (Cursor) object;

        s_2.c_2 callback;

        while(cur.moveToNext()) {
            long requestCode = cur.getLong(0);
            Set<s_2.c_2> callbacks =
                    callbackInfos.get(requestCode);
            if (callbacks == null) {
                callbacks = new HashSet<s_2.c_2>();
                callbackInfos.put(requestCode, callbacks);
            }

            callback = new s_2.c_2(cur.getString(1), cur.getString(2),
                    null);

            callbacks.add(callback);
        }
        return null;
    }

    @Override
    public Object f(i_2 task)
            throws IOException {
        Bundle bundle = (Bundle) task.n(IOException.class);
        // Lookup order is registration_id, then unregistered, then error. "RST" becomes
        // INSTANCE_ID_RESET, and a bundle with none of the three is logged and reported as
        // SERVICE_NOT_AVAILABLE.
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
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
    public void g(Object value) {
        cf.c_2.a_2 emitter = (cf.c_2.a_2) target;
        Object current = emitter.get();
        we.b_2 disposed = we.b_2.DISPOSED;
        // Checking first skips work once disposed. getAndSet lets only one caller see a live
        // previous value, so the value is delivered at most once.
        if (current != disposed) {
            se.b_2 previous = (se.b_2) emitter.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    if (value == null) {
                        emitter.t.a(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        emitter.t.g(value);
                    }
                } finally {
                    // Runs even when delivery throws.
                    if (previous != null) {
                        previous.e();
                    }
                }
            }
        }
        // Runs on every call, including when nothing was delivered.
        emitter.a();
    }

    /**
     * Passing false lets an already running task finish instead of interrupting it.
     */
    @Override
    public void l(i_2 task) {
        ((ScheduledFuture) target).cancel(false);
    }
}
