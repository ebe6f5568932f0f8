// Stands in for gRPC's Status: a code name and a description; e = OK.
package ge;

public final class b1_2 {
    public static final b1_2 e = new b1_2("OK", null);

    public final String code;
    public final String description;

    public b1_2(String code, String description) {
        this.code = code;
        this.description = description;
    }
}
