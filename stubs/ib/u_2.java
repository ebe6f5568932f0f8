// Stands in for Firebase components' OptionalProvider: a = pending handler, b = current provider.
package ib;

public final class u_2<T> implements jd.b_2<T> {
    public static final int c = 0;

    public jd.a_2.a_3<T> a;
    public jd.b_2<T> b;

    @SuppressWarnings("unchecked")
    public u_2(jd.a_2.a_3<T> handler) {
        this.a = handler;
        this.b = (jd.b_2<T>) t_2.a;
    }

    @Override
    public T get() {
        return b.get();
    }
}
