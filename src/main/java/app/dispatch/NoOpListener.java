/*
 * Event listener that ignores every event, shared through one static instance.
 */
package app.dispatch;

import app.events.Event;
import app.events.EventListener;

public final class NoOpListener implements EventListener {

    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override public final void handleEvent(final Event event) { }
}
