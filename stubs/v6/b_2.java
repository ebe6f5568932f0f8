// Stands in for datatransport's AutoValue_PersistedEvent.
package v6;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Lacks AutoValue's equals and hashCode, so instances compare by identity.
 */
public final class b_2 extends j_2 {
    private final long id;
    private final TransportContext context;
    private final EventInternal event;

    public b_2(long id, TransportContext context, EventInternal event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public EventInternal a() {
        return event;
    }

    @Override
    public TransportContext c() {
        return context;
    }
}
