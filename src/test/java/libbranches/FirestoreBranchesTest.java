/*
 * Drives small Firestore-style objects through the runnables and callbacks the app uses, each
 * built from a target object and an integer. Garbage collection and index backfill run through
 * HomeRunnable and TaskRunnable, the connectivity timeout through HomeRunnable, and batch
 * acknowledgement through RequestCallbacks.get(). Every test wires its objects by hand and then
 * checks their public fields, so the assertions pin the exact effects: removed documents, recorded
 * transactions, reschedule counts, state changes and the acknowledged batch's bookkeeping.
 */
package libbranches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.home.HomeRunnable;
import app.home.TaskRunnable;
import app.rentanex.RequestCallbacks;

import core.ConnectionState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lc.IndexBackfiller;

import localstore.GarbageCollector;
import localstore.LocalDataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remote.ConnectivityTracker;

/** The Firestore branches: garbage collection, backfill, the online-state timeout and batch acknowledgement. */
@RunWith(RobolectricTestRunner.class)
public class FirestoreBranchesTest {

    @Test
    public void garbageCollectionAndBackfillRunInATransactionAndReschedule() {
        LocalDataStore store = new LocalDataStore();
        store.documents.addAll(Arrays.asList("old", "middle", "new"));
        GarbageCollector.Scheduler scheduler = new GarbageCollector.Scheduler(store, new GarbageCollector(1));
        // With GarbageCollector(1) and three documents, one run keeps only new, records exactly
        // one Collect garbage transaction, marks gcRan and schedules the next run once.
        new HomeRunnable(scheduler, 2).run();
        assertEquals(Collections.singletonList("new"), store.documents);
        assertEquals(Collections.singletonList("Collect garbage"), store.persistence.transactions);
        assertTrue(scheduler.gcRan);
        assertEquals(1, scheduler.scheduled);

        IndexBackfiller backfiller = new IndexBackfiller();
        IndexBackfiller.BackfillTask task = new IndexBackfiller.BackfillTask(backfiller);
        backfiller.localDocumentsView = new ArrayList<>(Arrays.asList("a", "b"));
        // While indexManager is unset the run throws, and hasRun stays false, so a failed backfill
        // is never marked as done.
        assertThrows(RuntimeException.class, () -> new TaskRunnable(task, 4).run());
        assertFalse(task.hasRun);
        backfiller.indexManager = new ArrayList<>(Collections.singletonList("a"));
        new TaskRunnable(task, 4).run();
        // Only b was missing from the index, so the run appends it after the existing a, marks the
        // task as run and reschedules exactly once.
        assertEquals(Arrays.asList("a", "b"), backfiller.indexManager);
        assertTrue(task.hasRun);
        assertEquals(1, task.scheduled);
    }

    @Test
    public void onlineStateTimeoutGoesOfflineOnlyFromUnknown() {
        ConnectivityTracker tracker = new ConnectivityTracker();
        // A pending timeout handle must exist; running it clears the handle, moves the state to
        // OFFLINE and logs one line.
        tracker.timeoutTask = new Object();
        new HomeRunnable(tracker, 3).run();
        assertNull(tracker.timeoutTask);
        assertSame(ConnectionState.OFFLINE, tracker.state);
        assertEquals("Backend didn't respond within 10 seconds\n", tracker.log.get(0));

        tracker.setState(ConnectionState.ONLINE);
        // Once the tracker is ONLINE the same timeout throws and leaves the state ONLINE, so the
        // offline change happens only from the earlier state.
        assertThrows(RuntimeException.class, () -> new HomeRunnable(tracker, 3).run());
        assertSame(ConnectionState.ONLINE, tracker.state);
    }

    @Test
    public void acknowledgedBatchUpdatesOnlyOlderDocuments() {
        lc.o localStore = new lc.o();
        mc.i_2 older = new mc.i_2("users/a");
        mc.i_2 newer = new mc.i_2("users/b");
        // Seeded with 1 and 9 while the result below passes 5 for both, so older (1 < 5) takes the
        // batch's PostId and its read time becomes 5, while newer (9 > 5) keeps its stored data.
        localStore.f.c(new mc.o(older, 0, new mc.s_2(1L)), new mc.s_2(1L));
        localStore.f.c(new mc.o(newer, 0, new mc.s_2(9L)), new mc.s_2(9L));
        Map<String, Object> olderValues = Collections.singletonMap("PostId", "12");
        Map<String, Object> newerValues = Collections.singletonMap("PostId", "34");
        // Batch 7 holds one write per document and is queued, so acknowledging it can remove it
        // from the queue.
        nc.g_2 batch = new nc.g_2(7, Arrays.asList(new nc.f_2(older, olderValues), new nc.f_2(newer, newerValues)));
        localStore.d.batches.add(batch);
        Map<mc.i_2, mc.s_2> versions = new HashMap<>();
        versions.put(older, new mc.s_2(5L));
        versions.put(newer, new mc.s_2(5L));
        // The per-write results line up with the batch's writes in order: the first carries no
        // transform results, the second one.
        nc.h_2 result = new nc.h_2(batch, new mc.s_2(5L),
                Arrays.asList(new nc.i_2(Collections.emptyList()), new nc.i_2(Collections.singletonList("transform"))),
                "token", versions);

        // The returned map holds both documents, including newer, whose data was left unchanged.
        Map<?, ?> documents = (Map<?, ?>) new RequestCallbacks(localStore, result, 0).get();
        assertEquals("12", localStore.f.a(older).data.get("PostId"));
        assertEquals(5L, localStore.f.readTimes.get(older).micros);
        assertFalse(localStore.f.a(newer).data.containsKey("PostId"));
        assertEquals(2, documents.size());
        // Acknowledgement stores the stream token, empties the queue and raises the highest
        // acknowledged id to the batch id 7.
        assertEquals("token", localStore.d.lastStreamToken);
        assertTrue(localStore.d.batches.isEmpty());
        assertEquals(7, localStore.e.highestAcknowledgedBatchId);
        // Only the document whose result carries transform results is recomputed.
        assertEquals(Collections.singleton(newer), localStore.g.overlays.keySet());
    }
}
