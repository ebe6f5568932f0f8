// Stands in for kotlinx's internal UndispatchedCoroutine under its R8 name: b = updateUndispatchedCompletion (saves the
// thread context to restore later), T = clearThreadContext (true while that saved context still needs restoring).
package fg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class v_2<T> implements Continuation<T> {
    private CoroutineContext savedContext;
    private Object savedOldValue;

    public static v_2<?> b(Continuation<?> delegate, CoroutineContext context, Object oldValue) {
        // Only the delegate itself is checked here; kotlinx searches its caller frames.
        if (!(delegate instanceof v_2)) {
            return null;
        }
        v_2<?> completion = (v_2<?>) delegate;
        completion.savedContext = context;
        completion.savedOldValue = oldValue;
        return completion;
    }

    public boolean T() {
        boolean held = savedContext != null;
        savedContext = null;
        savedOldValue = null;
        return held;
    }
}
