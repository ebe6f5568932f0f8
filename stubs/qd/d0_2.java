// Stands in for firebase-messaging's TopicsStore: b = the queue of pending operations.
package qd;

import java.util.ArrayDeque;

public final class d0_2 {
    public final Queue b = new Queue();

    public static final class Queue {
        /**
         * Held only in memory; firebase-messaging keeps this queue in SharedPreferences across
         * restarts.
         */
        public final ArrayDeque<String> items = new ArrayDeque<>();

        public synchronized boolean a(String item) {
            return items.add(item);
        }

        public synchronized String poll() {
            return items.poll();
        }
    }
}
