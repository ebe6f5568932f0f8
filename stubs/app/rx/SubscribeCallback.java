// Stands in for a Reactive Streams-like subscriber callback (unsure which library).
package app.rx;

public interface SubscribeCallback {
    void onSubscribe(Subscription subscription);
}
