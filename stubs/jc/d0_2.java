// Stands in for Firestore's core Query: its collection path.
package jc;

public final class d0_2 {
    public final String path;

    public d0_2(String path) {
        this.path = path;
    }
}
