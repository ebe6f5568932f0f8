// Stands in for protobuf-lite's Internal (its UTF_8 is package-private in protobuf-javalite).
package app.datasearch;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Internal {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
