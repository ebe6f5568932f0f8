// Stands in for kotlin's ResultKt under its obfuscated name: throwOnFailure, and createFailure (internal to
// kotlin, so Kotlin code cannot call it): the raw failure value a continuation is resumed with.
package app.codec;

import kotlin.ResultKt;

public final class t1_2 {
    private t1_2() {
    }

    public static void s(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
