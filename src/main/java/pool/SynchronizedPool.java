/*
 * Thread-safe variant of SimplePool: acquire and release run the parent's logic while holding one
 * lock object, so these two calls never change the array and size at the same time.
 */
package pool;

/**
 * Synchronized pool of objects.
 *
 * @param <T> The pooled type.
 */
public class SynchronizedPool<T> extends SimplePool<T> {
    public final Object lock = new Object();
    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(T element) {
        synchronized (lock) {
            return super.release(element);
        }
    }
}
