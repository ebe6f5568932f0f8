// Stands in for datatransport's SQLiteEventStore (its members used here are private in the served jar).
package v6;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import eventstore.EventStoreConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import metrics.DroppedEvent;

public class s_2 {
    public static final Encoding y = Encoding.of("proto");
    public static final Encoding ENCODING = y;

    /**
     * Always system time, where SQLiteEventStore uses the wall clock given to its constructor.
     */
    public final WallClock u = new WallClock();
    public final WallClock clock = u;
    public final EventStoreConfig w;
    public final Supplier<String> namespaceProvider;
    private final SQLiteDatabase db;

    public s_2(SQLiteDatabase db, EventStoreConfig config, String namespace) {
        this.db = db;
        this.w = config;
        this.namespaceProvider = () -> namespace;
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL DEFAULT 0, inline BOOLEAN NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))");
        db.execSQL("CREATE TABLE IF NOT EXISTS global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }

    // getTransportContextId: the row id of the context, or null when it was never stored.
    public Long I(SQLiteDatabase database, TransportContext context) {
        List<String> args = new ArrayList<>();
        args.add(context.getBackendName());
        args.add(String.valueOf(PriorityMapping.toInt(context.getPriority())));
        String where = "backend_name = ? and priority = ?";
        if (context.getExtras() != null) {
            where += " and extras = ?";
            args.add(Base64.encodeToString(context.getExtras(), Base64.DEFAULT));
        } else {
            where += " and extras is null";
        }
        return Q(database.query("transport_contexts", new String[]{"_id"}, where, args.toArray(new String[0]), null, null, null),
                cursor -> cursor instanceof Cursor && ((Cursor) cursor).moveToNext() ? ((Cursor) cursor).getLong(0) : null);
    }

    public Long getTransportContextId(SQLiteDatabase database, TransportContext context) {
        return I(database, context);
    }

    // tryWithCursor: applies the function and always closes the cursor.
    @SuppressWarnings("unchecked")
    public static <T> T Q(Cursor cursor, b_2 function) {
        try {
            return (T) function.c(cursor);
        } finally {
            cursor.close();
        }
    }

    public static <T> T tryWithCursor(Cursor cursor, b_2 function) {
        return Q(cursor, function);
    }

    // recordLogEventDropped: adds count to the row of (logSource, reason).
    public void d(long count, DroppedEvent.Reason reason, String logSource) {
        String[] key = {logSource, String.valueOf(reason.number)};
        // This check and the following write run outside any transaction, unlike SQLiteEventStore,
        // which wraps both in one.
        boolean exists = Q(db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key),
                cursor -> ((Cursor) cursor).getCount() > 0);
        if (exists) {
            db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                    new Object[]{count, logSource, reason.number});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.number);
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }

    // hasPendingEventsFor: the store's function (app.home.ActionCallback) run on the database; the store is an EventStore.
    public Boolean hasPendingEventsFor(TransportContext context) {
        return (Boolean) new app.home.ActionCallback(this, context).hasEvent(db);
    }

    // loadBatch: runs the event query (MultiStepHandler type 3) in one transaction.
    public Object F(TransportContext context) {
        db.beginTransaction();
        try {
            Object events = new app.retrieval.MultiStepHandler(this, context, 3).c(db);
            db.setTransactionSuccessful();
            return events;
        } finally {
            db.endTransaction();
        }
    }

    public void clearAll() {
        db.delete("events", null, null);
        db.delete("event_metadata", null, null);
    }

    // SQLiteEventStore.Function.
    public interface b_2 {
        Object c(Object input);
    }

    // SQLiteEventStore.Metadata: one name/value pair of an event.
    public static final class c_2 {
        public final String a;
        public final String b;

        public c_2(String name, String value, Object unused) {
            this.a = name;
            this.b = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof c_2 && Objects.equals(a, ((c_2) o).a) && Objects.equals(b, ((c_2) o).b);
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b);
        }
    }

    // The store's wall clock: a() is getTime().
    public static final class WallClock implements Clock {
        @Override
        public long getTime() {
            return System.currentTimeMillis();
        }

        public long a() {
            return getTime();
        }
    }
}
