// Stands in for FIAM's model Action: the URL a button opens.
package id;

public final class a_2 {
    public final String a;

    public a_2(String actionUrl) {
        this.a = actionUrl;
    }
}
