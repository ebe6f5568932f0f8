// Bridges datatransport's Transformer under its obfuscated name: c = apply.
package l6;

import com.google.android.datatransport.Transformer;

public interface e_2<T, U> extends Transformer<T, U> {
    U c(T input);

    @Override
    default U apply(T input) {
        return c(input);
    }
}
