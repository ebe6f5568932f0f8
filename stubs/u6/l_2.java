// Stands in for datatransport's Uploader under its obfuscated name (field c = event store).
package u6;

import v6.s_2;

public final class l_2 {
    public final s_2 c;

    public l_2(s_2 eventStore) {
        this.c = eventStore;
    }
}
