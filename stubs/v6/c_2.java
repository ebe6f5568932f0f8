// Stands in for datatransport's ClientHealthMetricsStore: c() = loadClientMetrics.
package v6;

import android.database.sqlite.SQLiteDatabase;

import eventstore.EventStore;

import java.util.HashMap;

import metrics.ClientReport;

public final class c_2 {
    private final EventStore store;

    public c_2(EventStore store) {
        this.store = store;
    }

    public Object c() {
        SQLiteDatabase db = store.getDb();
        db.beginTransaction();
        try {
            Object report = s_2.Q(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                    new app.home.HomeDataCallback(store, new HashMap<>(), new ClientReport.Builder()));
            db.setTransactionSuccessful();
            return report;
        } finally {
            db.endTransaction();
        }
    }
}
