// Stands in for Firebase components' Event: a type and its payload.
package app.events;

public final class EventData {
    public final Class<?> type;
    public final Object payload;

    public EventData(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
