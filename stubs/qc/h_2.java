// Stands in for a Firestore timer holder: g = when its last command ran (ms).
package qc;

public final class h_2 {
    public long g;
}
