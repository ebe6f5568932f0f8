// Stands in for protobuf-lite's LazyStringArrayList: an indexable string list whose read-only view is an
// UnmodifiableStringList.
package app.datasearch;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * Here add, set and remove throw, where protobuf-lite's LazyStringArrayList changes the list while
 * it is mutable.
 */
public class RandomAccessList extends AbstractList<String> implements UnmodifiableList, RandomAccess {
    private final List<String> elements;

    public RandomAccessList(Collection<String> elements) {
        this.elements = new ArrayList<>(elements);
    }

    @Override
    public String get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public List<?> getUnderlyingElements() {
        return Collections.unmodifiableList(elements);
    }

    @Override
    public UnmodifiableList getUnmodifiableView() {
        return new UnmodifiableStringList(this);
    }
}
