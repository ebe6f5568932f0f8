// Stands in for kotlinx.coroutines' CoroutineScope(), async, launch and Firestore's Logger.debug under an obfuscated name.
package ae;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class w1_2 {
    private w1_2() {
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** async(scope, context, start, block); the int/Object tail is Kotlin's default-argument mask. */
    @SuppressWarnings("unchecked")
    public static <T> Deferred<T> b(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask, Object marker) {
        // Here and in m, start and mask are ignored, so the coroutine always starts DEFAULT.
        // Kotlin's defaulting form instead keeps a start that is passed unmasked.
        return BuildersKt.async(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (Function2) block);
    }

    /** launch(scope, context, start, block); the int/Object tail is Kotlin's default-argument mask. */
    @SuppressWarnings("unchecked")
    public static Job m(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask, Object marker) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, (Function2) block);
    }

    public static void f(int level, String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
