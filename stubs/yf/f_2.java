// Stands in for kotlin's Lambda under its obfuscated name (base class of the home page holder factories).
package yf;

import kotlin.jvm.internal.Lambda;

public abstract class f_2<R> extends Lambda<R> {
    public f_2(int arity) {
        super(arity);
    }
}
