// Stands in for Firestore's util.Supplier.
package qc;

public interface l_2<T> {
    T get();
}
