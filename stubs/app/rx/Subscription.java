// Stands in for a Reactive Streams-like subscription (unsure which library).
package app.rx;

public interface Subscription {
}
