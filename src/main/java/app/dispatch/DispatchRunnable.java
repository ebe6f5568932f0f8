/*
 * Runs one of four deferred actions chosen by type, casting the untyped operands f and s to
 * whatever that action needs before using them.
 */
package app.dispatch;

import app.ads.AdLoader;
import app.ads.AdRequest;
import app.ads.BannerAdLoader;
import app.events.EventData;
import app.events.EventHandler;
import app.grpc.Response;
import app.net.ChannelProvider;
import app.net.StreamConnection;
import app.work.TaskRunnable;

import java.util.Map;
import java.util.Objects;

import util.Checks;

public final class DispatchRunnable implements Runnable {

    public final Object f;
    public final Object s;

    /**
     * Selects the branch in run: 0 loads a banner ad, 1 passes event data to the handler stored as
     * a map entry's key, 2 delivers a stream item, and any other value resets a channel provider.
     */
    public final int type;

    public DispatchRunnable(Object f, Object s, int type) {
        this.type = type;
        this.f = f;
        this.s = s;
    }

    @Override public final void run() {
        switch (type) {
            case 0 :
                AdLoader loader0 = (BannerAdLoader) f;
                AdRequest request = (AdRequest) s;
                Checks.checkNotNull(loader0, "$bannerAdViewBottom");
                loader0.load(request);
                break;

            case 1 :
                Map.Entry entry = (Map.Entry) f;
                EventData data = (EventData) s;
                EventHandler handler1 = (EventHandler) entry.getKey();

                handler1.handle(data);
                break;

            case 2 :
                StreamConnection.StreamCallback callback1 = (StreamConnection.StreamCallback) f;
                Object item = s;
                // Logs the connection's class name and its identity hash in hex before the item is
                // handed on.
                ae.w1_2.f(1, callback1.connection.getClass().getSimpleName(), "(%x) Stream received: %s", System.identityHashCode(callback1.connection), item);
                callback1.connection.deliver(item);
                break;

            default :
                ChannelProvider provider = (ChannelProvider) f;
                Response response = (Response) s;
                Objects.requireNonNull(provider);
                ae.w1_2.f(1, "GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                provider.reset();
                // The follow-up work with the response goes on the provider's own executor as task
                // kind 3, after the reset has finished.
                provider.executor.execute(new TaskRunnable(provider, response, 3));
                break;
        }
    }
}
