/*
 * Exposes a wrapped UnmodifiableList as a read-only AbstractList. Reads and size go to the wrapped
 * list, the iterators are the refusing wrappers, and AbstractList's add, set and remove throw
 * UnsupportedOperationException.
 */
package app.datasearch;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList
    implements RandomAccess, UnmodifiableList {
  public final UnmodifiableList list;

  public UnmodifiableStringList(UnmodifiableList list) {
    this.list = list;
  }

  @Override
  public final List<?> getUnderlyingElements() {
    return this.list.getUnderlyingElements();
  }

  @Override
  public final Object get(int index) {
    // Requires the wrapped list to be a RandomAccessList; otherwise the cast throws
    // ClassCastException.
    return ((RandomAccessList) this.list).get(index);
  }

  @Override
  public final UnmodifiableList getUnmodifiableView() {
    // Already unmodifiable, so it returns itself.
    return this;
  }

  @Override
  public final Iterator<String> iterator() {
    return new StringIteratorWrapper(this);
  }

  @Override
  public final ListIterator<String> listIterator(int index) {
    return new StringListIteratorWrapper(this, index);
  }

  @Override
  public final int size() {
    return this.list.size();
  }
}
