// Stands in for kotlin's StringsKt under its obfuscated name: O = isBlank.
package eg;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    public static boolean O(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
