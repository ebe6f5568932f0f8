// Stands in for kotlinx's internal ThreadLocalEventLoop and EventLoop under R8 names: a() is this thread's loop,
// m0 = isUnconfinedLoopActive, k0 = dispatchUnconfined, l0/i0 = increment/decrementUseCount, n0 = processUnconfinedEvent.
package fg;

import java.util.ArrayDeque;

public final class o1_2 {
    private static final ThreadLocal<o1_2> LOOP = new ThreadLocal<o1_2>() {
        @Override
        protected o1_2 initialValue() {
            return new o1_2();
        }
    };
    private static final long UNCONFINED = 1L << 32;

    private final ArrayDeque<Runnable> unconfinedQueue = new ArrayDeque<>();
    private long useCount;

    public static o1_2 a() {
        return LOOP.get();
    }

    public boolean m0() {
        return useCount >= UNCONFINED;
    }

    public void k0(Runnable task) {
        unconfinedQueue.addLast(task);
    }

    public void l0(boolean unconfined) {
        useCount += unconfined ? UNCONFINED : 1;
    }

    public void i0(boolean unconfined) {
        // Reaching zero never shuts the loop down here, unlike a shared kotlinx event loop.
        useCount -= unconfined ? UNCONFINED : 1;
    }

    public boolean n0() {
        Runnable task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
