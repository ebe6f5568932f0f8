// Stands in for Firestore's SnapshotVersion: a point in time, ordered.
package mc;

public final class s_2 implements Comparable<s_2> {
    public final long micros;

    public s_2(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(s_2 other) {
        return Long.compare(micros, other.micros);
    }
}
