// Stands in for Firebase components' empty provider: a = the NOOP provider (gives null).
package ib;

public final class t_2 {
    public static final jd.b_2<Object> a = () -> null;

    private t_2() {
    }
}
