// Stands in for SQLiteEventStore's loadEvents cursor function: each row becomes a persisted event.
package v6;

import android.database.Cursor;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.List;

public final class q_2 implements s_2.b_2 {
    private final s_2 store;
    private final List<j_2> events;
    private final TransportContext context;

    public q_2(s_2 store, List events, TransportContext context) {
        this.store = store;
        this.events = events;
        this.context = context;
    }

    @Override
    public Object c(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            String encoding = cursor.getString(4);
            // The payload always comes from column 5, while SQLiteEventStore reads a non-inline
            // event's payload from separate rows.
            EventInternal.Builder builder = EventInternal.builder()
                    .setTransportName(cursor.getString(1))
                    .setEventMillis(cursor.getLong(2))
                    .setUptimeMillis(cursor.getLong(3))
                    .setEncodedPayload(new EncodedPayload(encoding == null ? s_2.y : Encoding.of(encoding), cursor.getBlob(5)));
            if (!cursor.isNull(6)) {
                builder.setCode(cursor.getInt(6));
            }
            events.add(new b_2(id, context, builder.build()));
        }
        return null;
    }
}
