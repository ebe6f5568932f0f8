// Stands in for Firestore's MutationBatch: a = batch id, d = mutations, a() = the keys they touch.
package nc;

import java.util.HashSet;
import java.util.List;

public final class g_2 {
    public final int a;
    public final List<f_2> d;

    public g_2(int batchId, List<f_2> mutations) {
        this.a = batchId;
        this.d = mutations;
    }

    public HashSet<mc.i_2> a() {
        HashSet<mc.i_2> keys = new HashSet<>();
        for (f_2 mutation : d) {
            keys.add(mutation.a);
        }
        return keys;
    }
}
