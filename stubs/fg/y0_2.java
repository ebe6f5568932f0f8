// Stands in for kotlinx's Job under its R8 name: c = isActive, K = getCancellationException; b_2.t is its context key.
package fg;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public interface y0_2 extends CoroutineContext.Element {
    boolean c();

    CancellationException K();

    final class b_2 implements CoroutineContext.Key<y0_2> {
        public static final b_2 t = new b_2();
    }
}
