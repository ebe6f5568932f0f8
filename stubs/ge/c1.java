// Stands in for gRPC's StatusException: t = its status.
package ge;

public final class c1 extends Exception {
    public final b1_2 t;

    public c1(b1_2 status) {
        // With a null description gRPC shows only the code; this stub appends ": null".
        super(status.code + ": " + status.description);
        this.t = status;
    }
}
