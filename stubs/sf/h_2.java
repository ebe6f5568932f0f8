// Stands in for kotlin's SuspendLambda under its obfuscated name: k = invokeSuspend, c = create.
package sf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object k(Object result);

    public abstract Continuation c(Object value, Continuation completion);

    @Override
    public final Object invokeSuspend(Object result) {
        return k(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return c(value, completion);
    }
}
