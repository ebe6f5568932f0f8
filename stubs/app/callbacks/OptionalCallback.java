// Stands in for an optional callback of the ads component set (library unsure, not served): holds it or null.
package app.callbacks;

public final class OptionalCallback {
    public final Object callback;

    public OptionalCallback(Object callback) {
        this.callback = callback;
    }
}
