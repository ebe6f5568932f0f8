/*
 * Runs EventStore against an in-memory SQLite database, inserting rows straight into its tables so
 * each test controls exactly what is stored. The tables the tests write to exist once setUp builds
 * the EventStore; the tests create only the extra failed table. One test checks
 * HomeResponseCallback's pending-event result over three stages, one reads a batch back through F,
 * and one fills the dropped-event and global state tables, reads a ClientReport and then clears
 * them through TaskDispatcher. A new database per test keeps the tests independent.
 */
package libbranches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.home.HomeResponseCallback;
import app.home.TaskCallbacks;
import app.retrieval.TaskDispatcher;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import eventstore.EventStore;
import eventstore.EventStoreConfig;

import java.util.List;

import metrics.ClientReport;
import metrics.DroppedEvent;
import metrics.SourceMetrics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import scheduling.EventUploader;

/** The datatransport event-store functions, run as SQLiteEventStore runs them. */
@RunWith(RobolectricTestRunner.class)
public class EventStoreBranchesTest {
    private SQLiteDatabase db;
    private EventStore store;
    /**
     * Matches the row storeContext inserts (backend cct, DEFAULT priority); the checks below find
     * stored rows only under this context.
     */
    private final TransportContext context = TransportContext.builder().setBackendName("cct").setPriority(Priority.DEFAULT).build();

    @Before
    public void setUp() {
        // A null path opens an in-memory database, which disappears when tearDown closes it.
        db = SQLiteDatabase.create(null);
        // The store shares the database the tests insert into directly; the namespace passed here
        // is the appNamespace the client report carries later.
        store = new EventStore(db, new EventStoreConfig(1_000_000L, 200), "app.namespace");
    }

    @After
    public void tearDown() {
        db.close();
    }

    private long storeContext() {
        ContentValues values = new ContentValues();
        values.put("backend_name", "cct");
        values.put("priority", PriorityMapping.toInt(Priority.DEFAULT));
        // Priority goes into the table as its integer mapping; the returned row id, or -1 on
        // failure, is what storeEvent links events to.
        return db.insert("transport_contexts", null, values);
    }

    private long storeEvent(long contextId, String payload) {
        ContentValues values = new ContentValues();
        values.put("context_id", contextId);
        values.put("transport_name", "fiam");
        values.put("timestamp_ms", 5L);
        values.put("uptime_ms", 6L);
        values.put("payload_encoding", "proto");
        values.put("payload", payload.getBytes());
        // Only the context and payload vary between calls; the fixed transport name, timestamps
        // and encoding just fill required columns, and the returned row id is what metadata rows
        // and F's results refer to.
        return db.insert("events", null, values);
    }

    @Test
    public void pendingEventChecksSeeOnlyStoredContexts() {
        HomeResponseCallback pendingCheck = new HomeResponseCallback(new EventUploader(store), context);
        // Three stages: with nothing stored the check gives FALSE, a stored context without events
        // still gives FALSE, and only an event under that context turns it TRUE.
        assertEquals(Boolean.FALSE, pendingCheck.execute());
        long contextId = storeContext();
        assertEquals(Boolean.FALSE, pendingCheck.execute());
        storeEvent(contextId, "a");
        assertEquals(Boolean.TRUE, pendingCheck.execute());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loadBatchAttachesMetadataToItsEvents() {
        long contextId = storeContext();
        long first = storeEvent(contextId, "first");
        long second = storeEvent(contextId, "second");
        ContentValues metadata = new ContentValues();
        // Metadata is keyed by event id and attached only to the second event, so the first must
        // come back with an empty metadata map.
        metadata.put("event_id", second);
        metadata.put("name", "campaign");
        metadata.put("value", "c1");
        db.insert("event_metadata", null, metadata);

        // The assertions expect both events in insertion order, each with its own row id, the
        // second carrying the campaign entry and its payload bytes unchanged.
        List<v6.j_2> events = (List<v6.j_2>) store.F(context);
        assertEquals(2, events.size());
        assertEquals(first, events.get(0).b());
        assertTrue(events.get(0).a().getMetadata().isEmpty());
        assertEquals(second, events.get(1).b());
        assertEquals("c1", events.get(1).a().getMetadata().get("campaign"));
        assertEquals("second", new String(events.get(1).a().getPayload()));
    }

    @Test
    public void droppedEventsReachTheClientReportAndAreClearedAfterUpload() {
        // The single seeded value 100 is what the report shows as its window start, and the later
        // upload step must move it forward.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{100});
        // The assertions read each row as source, reason, count: the first comes back as
        // PAYLOAD_TOO_BIG with 2 events, the second as REASON_UNKNOWN with 1.
        db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?), (?, ?, ?)", new Object[]{"src", 3, 2, "src", 9, 1});
        db.execSQL("CREATE TABLE failed (count INTEGER, source TEXT)");
        db.execSQL("INSERT INTO failed VALUES (?, ?)", new Object[]{4, "other"});
        // A cursor over the failed table, holding 4 for source other, is handed over with a
        // TaskCallbacks on the store; the report later lists that source with 4 events and
        // MAX_RETRIES_REACHED, giving two sources in all.
        v6.s_2.Q(db.rawQuery("SELECT count, source FROM failed", new String[0]), new TaskCallbacks(store));

        // The report is read before the upload step below, so the dropped rows and the seeded
        // start time are still present.
        ClientReport report = (ClientReport) new v6.c_2(store).c();
        assertEquals("app.namespace", report.appNamespace);
        assertEquals(100L, report.window.startMs);
        assertTrue(report.globalMetrics.storageMetrics.currentCacheSizeBytes > 0);
        assertEquals(2, report.sourceMetrics.size());
        // No order of sources is assumed, so each one is checked by name.
        for (SourceMetrics source : report.sourceMetrics) {
            if (source.logSource.equals("src")) {
                assertEquals(DroppedEvent.Reason.PAYLOAD_TOO_BIG, source.logEventDropped.get(0).reason);
                assertEquals(2L, source.logEventDropped.get(0).eventsDroppedCount);
                // An unknown reason code falls back to REASON_UNKNOWN.
                assertEquals(DroppedEvent.Reason.REASON_UNKNOWN, source.logEventDropped.get(1).reason);
            } else {
                assertEquals(DroppedEvent.Reason.MAX_RETRIES_REACHED, source.logEventDropped.get(0).reason);
                assertEquals(4L, source.logEventDropped.get(0).eventsDroppedCount);
            }
        }

        // The TaskDispatcher step yields null and afterwards log_event_dropped is empty and
        // last_metrics_upload_ms has moved past the seeded 100.
        assertNull(new TaskDispatcher(store, 5).c(db));
        assertFalse(db.rawQuery("SELECT 1 FROM log_event_dropped", null).moveToNext());
        android.database.Cursor state = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", null);
        assertTrue(state.moveToNext());
        assertTrue(state.getLong(0) > 100L);
        state.close();
    }
}
