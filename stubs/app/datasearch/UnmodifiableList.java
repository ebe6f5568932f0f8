// Stands in for protobuf-lite's LazyStringList: a string list backed by its underlying elements.
package app.datasearch;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public interface UnmodifiableList {
    List<?> getUnderlyingElements();

    UnmodifiableList getUnmodifiableView();

    int size();

    Iterator<String> iterator();

    ListIterator<String> listIterator(int index);
}
