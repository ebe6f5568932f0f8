package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Build the main-thread dispatcher once; any failure is swallowed.
        val mainDispatcher: HandlerDispatcher? = runCatching {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        }.getOrNull()
    }

    /**
     * Returns a new [Handler] bound to the [looper]. If [async] is `true` then the handler will be
     * asynchronous.
     */
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler = if (async) {
        // A handler from Handler.createAsync sends asynchronous messages, which synchronization
        // barriers do not hold back.
        if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            // The async constructor is hidden before API 28, so it is looked up reflectively.
            val constructor: Constructor<Handler>? = try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            } catch (e: NoSuchMethodException) {
                null
            }
            // If the hidden constructor is missing, a plain synchronous Handler is returned. On
            // that path async is not guaranteed.
            constructor?.newInstance(looper, null, true) ?: Handler(looper)
        }
    } else Handler(looper)
}
