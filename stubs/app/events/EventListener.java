// Stands in for a library event listener interface.
package app.events;

public interface EventListener {
    void handleEvent(Event event);
}
