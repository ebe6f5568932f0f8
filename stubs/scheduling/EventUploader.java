// Stands in for datatransport's Uploader (its event store is private in the served jar).
package scheduling;

import v6.s_2;

public final class EventUploader {
    public final s_2 eventStore;

    public EventUploader(s_2 eventStore) {
        this.eventStore = eventStore;
    }
}
