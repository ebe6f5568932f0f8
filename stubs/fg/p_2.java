// Stands in for kotlinx's internal CompletedWithCancellation under its R8 name: a result (a) with the handler (b) to
// call if the continuation is cancelled before it takes it.
package fg;

import kotlin.Unit;

public final class p_2 {
    public final Object a;
    public final xf.l_2<Throwable, Unit> b;

    public p_2(Object a, xf.l_2<Throwable, Unit> b) {
        this.a = a;
        this.b = b;
    }
}
