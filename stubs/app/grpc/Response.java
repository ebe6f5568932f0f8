// Stands in for gRPC's ManagedChannel (type only; a name tells channels apart).
package app.grpc;

public final class Response {
    public final String name;

    public Response(String name) {
        this.name = name;
    }
}
