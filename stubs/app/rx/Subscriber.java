// Stands in for a Reactive Streams-like subscriber and its listener type (unsure which library).
package app.rx;

public final class Subscriber {
    public interface Listener {
    }
}
