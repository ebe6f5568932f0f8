// Stands in for Firestore's AbstractStream: state, backoff, the idle timer on its queue, and the messages delivered.
package pc;

import java.util.ArrayList;
import java.util.List;

public class StreamConnection {
    public static final long TASK_DELAY = 10_000L;

    public StreamState state = StreamState.Initial;
    public final Backoff backoff = new Backoff();
    public Object scheduledTask;
    public final Queue queue = new Queue();
    public final Object timerId;
    public final List<Object> received = new ArrayList<>();

    public StreamConnection(Object timerId) {
        this.timerId = timerId;
    }

    public void deliver(Object message) {
        received.add(message);
    }

    // StreamObserver: connection = the stream it reports to.
    public static class StreamCallback {
        public final StreamConnection connection;

        public StreamCallback(StreamConnection connection) {
            this.connection = connection;
        }
    }

    // ExponentialBackoff: reset() goes back to the shortest delay.
    public static final class Backoff {
        public static final long INITIAL_DELAY_MS = 1000L;
        public long currentDelayMs = INITIAL_DELAY_MS;

        public void reset() {
            currentDelayMs = 0L;
        }
    }

    // AsyncQueue: holds the scheduled tasks.
    public static final class Queue {
        public final List<Scheduled> tasks = new ArrayList<>();

        /**
         * Only records the task; nothing here ever runs it, whereas Firestore's AsyncQueue runs it
         * once the delay has passed.
         */
        public Scheduled schedule(Object timerId, long delayMs, Runnable task) {
            Scheduled scheduled = new Scheduled(timerId, delayMs, task);
            tasks.add(scheduled);
            return scheduled;
        }
    }

    public static final class Scheduled {
        public final Object timerId;
        public final long delayMs;
        public final Runnable task;

        Scheduled(Object timerId, long delayMs, Runnable task) {
            this.timerId = timerId;
            this.delayMs = delayMs;
            this.task = task;
        }
    }
}
