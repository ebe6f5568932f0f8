/*
 * Tests CodecUtil.resumeCancellable on a continuation wrapped in hg.d_2 with a dispatcher. A
 * cancelled job in the context fails the continuation and calls the handler. A dispatched resume
 * delivers the value once the queued block runs.
 */
package app.codec

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** CodecUtil.resumeCancellable as kotlinx resumes a cancellable continuation through its dispatcher. */
class ResumeCancellableTest {
    /**
     * Records the Result passed to resumeWith so the assertions can read it.
     */
    private class Recorder(override val context: CoroutineContext) : Continuation<Any?> {
        var result: Result<Any?>? = null
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }

    /**
     * Sits in the Recorder's context under the key fg.y0_2.b_2.t; c returns false and K returns
     * the given cause.
     */
    private class CancelledJob(val cause: CancellationException) : AbstractCoroutineContextElement(fg.y0_2.b_2.t), fg.y0_2 {
        override fun c() = false
        override fun K() = cause
    }

    private class Handler : (Throwable) -> Unit {
        var cause: Throwable? = null
        override fun invoke(p1: Throwable) {
            cause = p1
        }
    }

    @Test
    fun aCancelledJobFailsTheContinuationWithItsCancellationAndTellsTheHandler() {
        val cause = CancellationException("cancelled")
        val target = Recorder(CancelledJob(cause))
        val handler = Handler()

        CodecUtil.resumeCancellable(hg.d_2(hg.d_2.Dispatcher(Dispatchers.Unconfined), target, null), "value", handler)

        // The same CancellationException instance reaches both the continuation and the handler.
        assertSame(cause, target.result!!.exceptionOrNull())
        assertSame(cause, handler.cause)
    }

    @Test
    fun aDispatchedResumeWithACancellationHandlerHandsOnTheValue() {
        val target = Recorder(EmptyCoroutineContext)
        val queued = mutableListOf<Runnable>()
        val dispatcher = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                queued += block
            }
        }

        CodecUtil.resumeCancellable(hg.d_2(hg.d_2.Dispatcher(dispatcher), target, null), "value", Handler())
        // single() fails unless exactly one block was dispatched. Running that block delivers the
        // result checked below.
        queued.single().run()

        assertEquals(Result.success<Any?>("value"), target.result)
    }
}
