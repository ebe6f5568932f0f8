// Stands in for FIAM's DeveloperListenerManager: c = click listeners, d = display listeners, f = their executor.
package ed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class m_2 {
    public static final ThreadPoolExecutor f = new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public final Map<Object, c_2> c = new LinkedHashMap<>();
    public final Map<Object, c_2> d = new LinkedHashMap<>();

    // A registered listener: counts the messages and actions handed to it.
    public static final class c_2 {
        public final java.util.List<Object> messages = new java.util.ArrayList<>();
        public final java.util.List<Object> actions = new java.util.ArrayList<>();

        public synchronized void handle(Object message, Object action) {
            messages.add(message);
            actions.add(action);
        }
    }
}
