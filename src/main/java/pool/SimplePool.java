package pool;

import android.os.RemoteException;
import android.util.Log;

import app.offline.e5_2;
import app.offline.i5_2;
import app.offline.tx1;
import app.offline.xi1;

import androidx.core.util.Pools.Pool;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Simple (non-synchronized) pool of objects.
 *
 * @param <T> The pooled type.
 */
public class SimplePool<T> implements Pool<T>, Continuation {
    /**
     * Holds either an Object[] of pooled instances or, through the second constructor, an e5_2
     * message. acquire and release only work with the array form and then() only with the message form;
     * the other form fails the cast.
     */
    public final Object elements;
    /**
     * In array form, slots [0, size) hold pooled instances. In message form, this is the code that
     * then() passes on.
     */
    public int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.elements = new Object[maxPoolSize];
    }

    public SimplePool(e5_2 message, int code) {
        this.elements = message;
        this.size = code;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
        // Last in, first out: the most recently released instance comes back first. The slot is
        // nulled so the pool drops its reference, and an empty pool returns null.
        final int lastPooledIndex = size - 1;
        if (lastPooledIndex >= 0) {
            final Object instance = ((Object[]) elements)[lastPooledIndex];
            ((Object[]) elements)[lastPooledIndex] = null;
            size--;
            return (T) instance;
        }
        return null;
    }

    @Override
    public boolean release(T instance) {
        // Identity (==) scan over all pooled slots, so each release costs O(size). Releasing the
        // same instance twice throws instead of storing it twice.
        for (int i = 0; i < size; i++) {
            if (((Object[]) elements)[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < ((Object[]) elements).length) {
            ((Object[]) elements)[size] = instance;
            size++;
            return true;
        }
        // When the pool is full the instance is not kept and false tells the caller so.
        return false;
    }

    // Once the task has succeeded, hands the serialized message and code to the logger it produced.
    @Override
    public Object then(Task task) {
        tx1 message = (e5_2) elements;
        int code = size;
        Boolean result;
        // If the task did not succeed, nothing is logged and FALSE is returned. A RemoteException
        // is logged and swallowed, and TRUE is still returned.
        if (task.isSuccessful()) {
            xi1 logger = (xi1) task.getResult();
            byte[] bytes = ((i5_2) message.k()).b();
            try {
                if (logger.b) {
                    logger.a.j0(bytes);
                    logger.a.L(0);
                    logger.a.E(code);
                    logger.a.d0(null);
                    logger.a.d();
                }
            } catch (RemoteException e) {
                Log.d("GASS", "Clearcut log failed", e);
            }
            result = Boolean.TRUE;
        } else {
            result = Boolean.FALSE;
        }
        return result;
    }

}
