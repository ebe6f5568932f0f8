// Stands in for an event delivered to app.events.EventListener.
package app.events;

public final class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
