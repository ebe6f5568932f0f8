// Stands in for kotlin's Unit under its obfuscated name: a = Unit.INSTANCE.
package of;

import kotlin.Unit;

public final class h_2 {
    public static final Unit a = Unit.INSTANCE;

    private h_2() {
    }
}
