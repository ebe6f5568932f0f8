// Stands in for kotlinx's internal CompletedWithCancellation under its R8 name: a result (a) with the handler (b) to
// call if the continuation is cancelled before it takes it.
package fg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    public final Object a;
    public final Function1<Throwable, Unit> b;

    public p_2(Object a, Function1<Throwable, Unit> b) {
        this.a = a;
        this.b = b;
    }
}
