// Stands in for Firestore's LocalStore as the garbage collector sees it: its persistence and cached documents (oldest first).
package localstore;

import java.util.ArrayList;
import java.util.List;

import lc.Persistence;

public final class LocalDataStore {
    public final Persistence persistence = new Persistence();
    public final List<Object> documents = new ArrayList<>();
}
