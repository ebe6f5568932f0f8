// Stands in for kotlinx's internal ThreadContextKt under its R8 name: b = updateThreadContext, a = restoreThreadContext,
// a_5 = NO_THREAD_ELEMENTS (nothing was updated).
package hg;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class p_2 {
    public static final Object a_5 = new Object();

    @SuppressWarnings("unchecked")
    public static Object b(CoroutineContext context, Object countOrElement) {
        if (countOrElement instanceof ThreadContextElement) {
            ThreadContextElement<Object> element = (ThreadContextElement<Object>) countOrElement;
            return new Object[]{element, element.updateThreadContext(context)};
        }
        // An Integer count of several elements also lands here; kotlinx updates each of them.
        return a_5;
    }

    @SuppressWarnings("unchecked")
    public static void a(CoroutineContext context, Object oldValue) {
        if (oldValue instanceof Object[]) {
            Object[] saved = (Object[]) oldValue;
            ((ThreadContextElement<Object>) saved[0]).restoreThreadContext(context, saved[1]);
        }
    }
}
