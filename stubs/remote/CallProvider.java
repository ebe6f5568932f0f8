// Stands in for Firestore's GrpcCallProvider under another name (members in app.net.ChannelProvider).
package remote;

import java.util.concurrent.Executor;

public class CallProvider extends app.net.ChannelProvider {
    public CallProvider(Executor executor, Object callOptions) {
        super(executor, callOptions);
    }
}
