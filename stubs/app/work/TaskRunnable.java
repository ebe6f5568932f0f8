// Stands in for GrpcCallProvider's reset-channel lambda: the provider gets the new channel.
package app.work;

import app.grpc.Response;
import app.net.ChannelProvider;

public final class TaskRunnable implements Runnable {
    private final ChannelProvider provider;
    private final Response channel;

    public TaskRunnable(ChannelProvider provider, Response channel, int kind) {
        this.provider = provider;
        this.channel = channel;
    }

    @Override
    public void run() {
        provider.channel = channel;
    }
}
