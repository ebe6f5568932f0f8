// Stands in for the field map protobuf-lite's SmallSortedMap.newFieldMap(int) makes.
package app.datasearch;

public class SmallSortedMapImpl<K extends Comparable<K>, V> extends SmallSortedMap<K, V> {
    public SmallSortedMapImpl(int arraySize) {
        super(arraySize);
    }
}
