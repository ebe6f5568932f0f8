// Stands in for datatransport's PersistedEvent: b() id, a() event, c() context.
package v6;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class j_2 {
    public abstract long b();

    public abstract EventInternal a();

    public abstract TransportContext c();
}
