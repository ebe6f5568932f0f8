// Stands in for kotlin's Function0 under its obfuscated name: a = invoke.
package xf;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
