// Stands in for kotlin's ResultKt.throwOnFailure under its obfuscated name.
package app.codec;

import kotlin.ResultKt;

public final class t1_2 {
    private t1_2() {
    }

    public static void s(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
