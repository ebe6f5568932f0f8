// Stands in for another of protobuf-lite's UnmodifiableLazyStringList copies under its R8 name: a read-only view of t.
package p8;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.datasearch.StringIteratorWrapper;
import app.datasearch.StringListIteratorWrapper;

public final class a9 extends AbstractList<String> implements RandomAccess {
    public final List<String> t;

    public a9(List<String> t) {
        this.t = t;
    }

    @Override
    public String get(int index) {
        return t.get(index);
    }

    @Override
    public int size() {
        return t.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<String> iterator() {
        return new StringIteratorWrapper(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public ListIterator<String> listIterator(int index) {
        return new StringListIteratorWrapper(this, index);
    }
}
