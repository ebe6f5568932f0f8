// Stands in for a kotlin singleton under its obfuscated name: a = kotlin.Unit.
package af;

public final class b_2 {
    public static final Object a = kotlin.Unit.INSTANCE;

    private b_2() {
    }
}
