// Stands in for datatransport's EventStoreConfig.DEFAULT.
package eventstore;

public final class EventStoreDefaults {
    public static final Object config = new EventStoreConfig(10L * 1024 * 1024, 200);

    private EventStoreDefaults() {
    }
}
