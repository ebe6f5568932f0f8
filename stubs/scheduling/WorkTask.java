// Stands in for a datatransport work item holding the event store it clears.
package scheduling;

import v6.s_2;

public final class WorkTask {
    public final s_2 eventStore;

    public WorkTask(s_2 eventStore) {
        this.eventStore = eventStore;
    }
}
