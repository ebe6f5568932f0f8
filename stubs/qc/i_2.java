// Stands in for a Firestore callback interface merged into JsonAdapters (marker; its method is not known).
package qc;

public interface i_2 {
}
