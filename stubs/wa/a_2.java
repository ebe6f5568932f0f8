// Stands in for Firebase A/B Testing's AbtException.
package wa;

public final class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
