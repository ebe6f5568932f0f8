// Stands in for kotlinx's internal DispatchedContinuation under its R8 name: w is the dispatcher, x the continuation it
// resumes, y the state handed over on dispatch, v the resume mode, z the thread-context element of x's context.
package hg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class d_2<T> implements Continuation<T>, Runnable {
    public final Dispatcher w;
    public final Continuation<T> x;
    public Object y;
    public int v;
    public final Object z;

    public d_2(Dispatcher w, Continuation<T> x, Object z) {
        this.w = w;
        this.x = x;
        this.z = z;
    }

    @Override
    public CoroutineContext getContext() {
        return x.getContext();
    }

    // f = resumeWith: dispatches the result when the dispatcher asks for it, else resumes x on this thread.
    @Override
    public void resumeWith(Object result) {
        if (w.h0(getContext())) {
            y = result;
            v = 0;
            w.g0(getContext(), this);
        } else {
            // Here x resumes at once; kotlinx queues it on the unconfined event loop.
            x.resumeWith(result);
        }
    }

    public void f(Object result) {
        resumeWith(result);
    }

    // Runs a dispatched resume; a result handed over with its cancellation handler (fg.p_2) resumes x with the result.
    @Override
    public void run() {
        // z is never applied here; kotlinx sets the thread context around the resume.
        x.resumeWith(y instanceof fg.p_2 ? ((fg.p_2) y).a : y);
    }

    // g = handleFatalException: a failure inside the resume machinery itself.
    public void g(Throwable exception, Throwable cause) {
        // kotlinx reports this to the context's exception handler, not by throwing.
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this,
                exception != null ? exception : cause);
    }

    // Resumes any continuation with a result in its raw (unboxed Result) form.
    public static void resume(Continuation<?> continuation, Object result) {
        continuation.resumeWith(result);
    }

    // The dispatcher side: h0 = isDispatchNeeded, g0 = dispatch.
    public static class Dispatcher {
        public final CoroutineDispatcher dispatcher;

        public Dispatcher(CoroutineDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public boolean h0(CoroutineContext context) {
            return dispatcher.isDispatchNeeded(context);
        }

        public void g0(CoroutineContext context, Runnable block) {
            dispatcher.dispatch(context, block);
        }
    }
}
