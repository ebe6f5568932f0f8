// Stands in for an optional handler of the ads component set (library unsure, not served): holds it or null.
package app.handlers;

public final class OptionalHandler {
    public final Object handler;

    public OptionalHandler(Object handler) {
        this.handler = handler;
    }
}
