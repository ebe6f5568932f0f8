// Stands in for Firestore's SyncEngine: a local store, b remote store, c views by query, d queries by target, removed targets.
package jc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class h0_2 {
    public final lc.o a;
    public final Remote b = new Remote();
    public final Map<d0_2, f0_2> c = new HashMap<>();
    public final Map<Integer, List<d0_2>> d = new HashMap<>();
    public final Map<Integer, ge.b1_2> removedTargets = new HashMap<>();
    public final List<String> calls = new ArrayList<>();

    public h0_2(lc.o localStore) {
        this.a = localStore;
    }

    // assertCallback: records the method that needs the callback.
    public void g(String method) {
        calls.add(method);
    }

    // removeAndCleanupTarget.
    public void l(int targetId, ge.b1_2 status) {
        removedTargets.put(targetId, status);
    }

    // The remote store as the sync engine uses it: l(target) = stop listening.
    public static final class Remote {
        public final List<Integer> stopped = new ArrayList<>();

        public void l(int targetId) {
            stopped.add(targetId);
        }
    }
}
