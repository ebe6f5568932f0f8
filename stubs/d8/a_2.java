// Stands in for protobuf-lite's SmallSortedMap.EmptySet.iterable() under its R8 name: F iterates nothing.
package d8;

import java.util.Collections;
import java.util.Map;

public final class a_2 {
    @SuppressWarnings("rawtypes")
    public static final Iterable<Map.Entry> F = Collections.emptySet();
}
