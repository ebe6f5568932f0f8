// Stands in for protobuf-javalite's MapFieldLite.
package ae;

import java.util.LinkedHashMap;

/**
 * Puts are never refused here, unlike protobuf's MapFieldLite, which throws
 * UnsupportedOperationException once it has been made immutable.
 */
public final class m0_2<K, V> extends LinkedHashMap<K, V> {
    public m0_2() {
    }

    public m0_2(java.util.Map<K, V> other) {
        super(other);
    }
}
