// Stands in for Firestore's FirestoreClient: i = event manager.
package jc;

public final class s_2 {
    public final l_2 i;

    public s_2(l_2 eventManager) {
        this.i = eventManager;
    }
}
