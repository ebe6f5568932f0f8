// Stands in for Firestore's QueryListener: a = query, b = listen options, c = the event listener.
package jc;

public final class e0_2 {
    public final d0_2 a;
    public final l_2.a_2 b;
    public final Object c;

    public e0_2(d0_2 query, l_2.a_2 options, Object listener) {
        this.a = query;
        this.b = options;
        this.c = listener;
    }
}
