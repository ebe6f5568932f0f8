// Stands in for datatransport's SQLiteEventStore under its readable name (same store as v6.s_2).
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import v6.s_2;

public class EventStore extends s_2 {
    public EventStore(SQLiteDatabase db, EventStoreConfig config, String namespace) {
        super(db, config, namespace);
    }

    // SQLiteEventStore.Function as hasEvent.
    public interface Function extends s_2.b_2 {
        Object hasEvent(Object input);

        @Override
        default Object c(Object input) {
            return hasEvent(input);
        }
    }

    // SQLiteEventStore.Function as apply.
    public interface CursorFunction extends s_2.b_2 {
        Object apply(Object input);

        @Override
        default Object c(Object input) {
            return apply(input);
        }
    }
}
