// Stands in for a component holder waiting on a deferred receiver: u = receiver once available, w = what it gets.
package ic;

public final class a_2 {
    public cb.a_2 u;
    public final Object w;

    public a_2(Object w) {
        this.w = w;
    }
}
