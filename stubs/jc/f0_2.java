// Stands in for Firestore's QueryView: b = target id.
package jc;

public final class f0_2 {
    public final d0_2 a;
    public final int b;

    public f0_2(d0_2 query, int targetId) {
        this.a = query;
        this.b = targetId;
    }
}
