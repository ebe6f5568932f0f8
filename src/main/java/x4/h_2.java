/*
 * Holds a name, with the width in field b and the height in field c.
 */
package x4;

public class h_2 {

    public final String a;
    public final float c;
    public final float b;

    public h_2(String name, float width, float height) {
        this.a = name;
        this.c = height;
        this.b = width;
    }
}
