// Stands in for gRPC's Channel: newCall makes a call of the method with the options.
package rpc;

public final class RpcChannel {
    public Call newCall(RpcMethod method, Object callOptions) {
        return new Call(this, method, callOptions);
    }

    public static final class Call {
        public final RpcChannel channel;
        public final RpcMethod method;
        public final Object callOptions;

        Call(RpcChannel channel, RpcMethod method, Object callOptions) {
            this.channel = channel;
            this.method = method;
            this.callOptions = callOptions;
        }
    }
}
