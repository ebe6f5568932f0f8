/*
 * Pairs shape groups with a symbol, scale, font name and text, and hashes on symbol, text and font
 * name only.
 */
package x4;

import java.util.List;

import com.airbnb.lottie.model.content.ShapeGroup;

public class d_2 {
    public final char b;
    public final String e;
    public final String d;
    public final List<ShapeGroup> a;
    public final double c;

    public d_2(List<ShapeGroup> items, char symbol, double t, double scale, String fontName, String text) {
        this.a = items;
        this.b = symbol;
        this.c = scale;
        this.d = fontName;
        this.e = text;
    }

    /**
     * For symbol 'A' (65) the result is (text hash + 2015) × 31 + font hash, wrapping on int
     * overflow; a null text or font name throws NullPointerException.
     */
    public static int a(char symbol, String text, String fontName) {
        int result = (text.hashCode() + symbol * 31) * 31;
        return fontName.hashCode() + result;
    }

    @Override
    public int hashCode() {
        return a(b, e, d);
    }
}
