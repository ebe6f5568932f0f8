// Stands in for Firestore's DocumentKey: a document path.
package mc;

public final class i_2 {
    public final String path;

    public i_2(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && path.equals(((i_2) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
