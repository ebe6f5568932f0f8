// Stands in for protobuf-lite's SmallSortedMap (package-private in protobuf-javalite): the smallest keys sit in a
// sorted array of a fixed size, the rest in the sorted overflowEntries.
package app.datasearch;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    private final int maxArraySize;
    private final List<Map.Entry<K, V>> entryList = new ArrayList<>();
    public Map<K, V> overflowEntries = new TreeMap<>();
    private boolean immutable;

    protected SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public int getNumArrayEntries() {
        return entryList.size();
    }

    public Map.Entry<K, V> getArrayEntryAt(int index) {
        return entryList.get(index);
    }

    public void makeImmutable() {
        if (!immutable) {
            overflowEntries = Collections.unmodifiableMap(overflowEntries);
            immutable = true;
        }
    }

    @Override
    public V put(K key, V value) {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
        int index = binarySearch(key);
        if (index >= 0) {
            // Array entries are plain SimpleEntry objects, so setValue through getArrayEntryAt
            // still works after makeImmutable, where protobuf-lite's entries throw.
            return entryList.get(index).setValue(value);
        }
        int insertAt = -(index + 1);
        if (insertAt >= maxArraySize) {
            return overflowEntries.put(key, value);
        }
        // A full array hands its largest entry to the overflow to make room.
        if (entryList.size() == maxArraySize) {
            Map.Entry<K, V> last = entryList.remove(maxArraySize - 1);
            overflowEntries.put(last.getKey(), last.getValue());
        }
        entryList.add(insertAt, new AbstractMap.SimpleEntry<>(key, value));
        return null;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                List<Map.Entry<K, V>> all = new ArrayList<>(entryList);
                all.addAll(overflowEntries.entrySet());
                // This iterator throws on remove, where protobuf-lite's entry-set iterator removes
                // from a mutable map.
                return Collections.unmodifiableList(all).iterator();
            }

            @Override
            public int size() {
                return entryList.size() + overflowEntries.size();
            }
        };
    }

    private int binarySearch(K key) {
        int low = 0;
        int high = entryList.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(entryList.get(mid).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
