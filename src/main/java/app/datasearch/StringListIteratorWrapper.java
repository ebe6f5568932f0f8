/*
 * Read-only ListIterator over either an UnmodifiableStringList's list or the t list of an a9,
 * starting at a given index. Navigation forwards to the delegate, while add, remove and set always
 * throw UnsupportedOperationException. kind records which constructor ran, though each method's
 * branches act the same.
 */
package app.datasearch;

import java.util.ListIterator;

import p8.a9;

public final class StringListIteratorWrapper implements ListIterator {
   public final int kind;
   public final Object owner;
   public final ListIterator delegate;

   /**
    * n goes to the list's listIterator, so it sets the first element that next returns. By the
    * ListIterator contract, for a three-element list an n of 2 gives nextIndex 2 and previousIndex
    * 1.
    */
   public StringListIteratorWrapper(UnmodifiableStringList a, int n) {
      this.kind = 0;
      this.owner = a;
      this.delegate = a.list.listIterator(n);
   }

   /**
    * Works the same as the other constructor, but over t, and the index rule is unchanged.
    */
   public StringListIteratorWrapper(a9 a, int n) {
      this.kind = 1;
      this.owner = a;
      this.delegate = a.t.listIterator(n);
   }

   @Override
   public final void add(Object object) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
         case 0:
            return this.delegate.hasNext();
         default:
            return this.delegate.hasNext();
      }
   }

   @Override
   public final boolean hasPrevious() {
      switch (this.kind) {
         case 0:
            return this.delegate.hasPrevious();
         default:
            return this.delegate.hasPrevious();
      }
   }

   @Override
   public final Object next() {
      switch (this.kind) {
         case 0:
            return this.delegate.next();
         default:
            return this.delegate.next();
      }
   }

   /**
    * Indexes count from the start of the delegate list, so they include the starting n.
    */
   @Override
   public final int nextIndex() {
      switch (this.kind) {
         case 0:
            return this.delegate.nextIndex();
         default:
            return this.delegate.nextIndex();
      }
   }

   @Override
   public final Object previous() {
      switch (this.kind) {
         case 0:
            return this.delegate.previous();
         default:
            return this.delegate.previous();
      }
   }

   @Override
   public final int previousIndex() {
      switch (this.kind) {
         case 0:
            return this.delegate.previousIndex();
         default:
            return this.delegate.previousIndex();
      }
   }

   /**
    * Mutation is refused even when the delegate list would allow it.
    */
   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void set(Object object) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}
