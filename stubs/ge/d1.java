// Stands in for gRPC's StatusRuntimeException: t = its status.
package ge;

public final class d1 extends RuntimeException {
    public final b1_2 t;

    public d1(b1_2 status) {
        // With a null description gRPC shows only the code; this stub appends ": null".
        super(status.code + ": " + status.description);
        this.t = status;
    }
}
