// Stands in for Crashlytics' analytics-event forwarder: listener receives what is forwarded.
package events;

public final class EventForwarder {
    public final listeners.EventListener listener;

    public EventForwarder(listeners.EventListener listener) {
        this.listener = listener;
    }
}
