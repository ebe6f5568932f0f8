// Stands in for Firestore's LocalStore: a persistence, d mutation queue, e target cache, f remote documents, g documents view.
package lc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class o {
    public static final int o = 0;

    public final Persistence a = new Persistence();
    public final MutationQueue d = new MutationQueue();
    public final TargetCache e = new TargetCache();
    public final RemoteDocuments f = new RemoteDocuments();
    public final h_2 g = new h_2(f);
    public final List<Integer> releasedTargets = new ArrayList<>();

    public static final class MutationQueue {
        public final List<nc.g_2> batches = new ArrayList<>();
        public Object lastStreamToken;
        public int consistencyChecks;

        // acknowledgeBatch.
        public void h(nc.g_2 batch, Object streamToken) {
            lastStreamToken = streamToken;
        }

        // removeMutationBatch.
        public void g(nc.g_2 batch) {
            batches.remove(batch);
        }

        // performConsistencyCheck.
        public void a() {
            // This stub only counts calls; Firestore's version checks the queue's internal state.
            consistencyChecks++;
        }
    }

    public static final class TargetCache {
        public int highestAcknowledgedBatchId = -1;

        public void c(int batchId) {
            highestAcknowledgedBatchId = Math.max(highestAcknowledgedBatchId, batchId);
        }
    }

    public static final class RemoteDocuments {
        public final Map<mc.i_2, mc.o> documents = new HashMap<>();
        public final Map<mc.i_2, mc.s_2> readTimes = new HashMap<>();

        // get: a stored document, or an invalid one at version 0.
        public mc.o a(mc.i_2 key) {
            mc.o document = documents.get(key);
            return document != null ? document : new mc.o(key, 1, new mc.s_2(0L));
        }

        // add.
        public void c(mc.o document, mc.s_2 readTime) {
            documents.put(document.b, document);
            readTimes.put(document.b, readTime);
        }

        // getAll.
        public Map<mc.i_2, mc.o> f(Set<mc.i_2> keys) {
            Map<mc.i_2, mc.o> result = new HashMap<>();
            for (mc.i_2 key : keys) {
                result.put(key, a(key));
            }
            return result;
        }
    }
}
