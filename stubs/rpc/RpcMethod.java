// Stands in for gRPC's MethodDescriptor: a method name.
package rpc;

public final class RpcMethod {
    public final String name;

    public RpcMethod(String name) {
        this.name = name;
    }
}
