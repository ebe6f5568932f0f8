// Stands in for the ads SDK's listener-dispatch consumer (not served).
package app.offline;

public interface EventConsumer {
    void consume(Object listener);
}
