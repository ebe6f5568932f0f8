/*
 * Holds the key, value and label strings passed to its constructor.
 */
package x4;

public class c_2 {
    public final String a;
    public final String b;
    public final String c;

    public c_2(String key, String value, String label, float fontSize) {
        this.a = key;
        this.b = value;
        this.c = label;

    }
}
