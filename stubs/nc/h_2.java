// Stands in for Firestore's MutationBatchResult: a batch, b commit version, c results, d stream token, e document versions.
package nc;

import java.util.List;
import java.util.Map;

public final class h_2 {
    public final g_2 a;
    public final mc.s_2 b;
    public final List<i_2> c;
    public final Object d;
    public final Versions e;

    public h_2(g_2 batch, mc.s_2 commitVersion, List<i_2> results, Object streamToken, Map<mc.i_2, mc.s_2> docVersions) {
        this.a = batch;
        this.b = commitVersion;
        this.c = results;
        this.d = streamToken;
        this.e = new Versions(docVersions);
    }

    // The acknowledged version of each document: g(key).
    public static final class Versions {
        private final Map<mc.i_2, mc.s_2> versions;

        Versions(Map<mc.i_2, mc.s_2> versions) {
            this.versions = versions;
        }

        public mc.s_2 g(mc.i_2 key) {
            return versions.get(key);
        }
    }
}
