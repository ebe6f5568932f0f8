// Stands in for Firestore's GrpcCallProvider (remote.CallProvider is the same class): reset() drops the channel.
package app.net;

import java.util.concurrent.Executor;

public class ChannelProvider {
    public final Executor executor;
    public final Object callOptions;
    public app.grpc.Response channel;
    public int resets;

    public ChannelProvider(Executor executor, Object callOptions) {
        this.executor = executor;
        this.callOptions = callOptions;
    }

    public void reset() {
        channel = null;
        resets++;
    }
}
