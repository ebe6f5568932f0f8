// Stands in for Firestore's ListenerRegistration (remove).
package hc;

public interface ViewRemover {
    void remove();
}
