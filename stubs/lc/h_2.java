// Stands in for Firestore's LocalDocumentsView: a = remote documents, g(map) = recompute overlays, c(keys) = documents by key.
package lc;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class h_2 {
    public final o.RemoteDocuments a;
    public final Map<mc.i_2, mc.o> overlays = new HashMap<>();

    public h_2(o.RemoteDocuments remoteDocuments) {
        this.a = remoteDocuments;
    }

    public void g(Map<mc.i_2, mc.o> documents) {
        overlays.putAll(documents);
    }

    public Map<mc.i_2, mc.o> c(Set<mc.i_2> keys) {
        return a.f(keys);
    }
}
