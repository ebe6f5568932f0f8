// Stands in for an R8 enum helper: d(value, code) = value is that code.
package r;

public final class g_2 {
    private g_2() {
    }

    public static boolean d(Object value, int code) {
        return value instanceof Integer && (Integer) value == code;
    }
}
