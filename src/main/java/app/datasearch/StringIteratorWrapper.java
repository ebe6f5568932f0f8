/*
 * Read-only iterator over either an UnmodifiableStringList's list or the t collection of an a9.
 * kind records which constructor ran, but both branches of each method do the same thing.
 */
package app.datasearch;

import java.util.Iterator;

import p8.a9;

public final class StringIteratorWrapper implements Iterator {
   public final int kind;
   public final Object owner;
   public final Iterator delegate;

   public StringIteratorWrapper(UnmodifiableStringList a) {
      this.kind = 0;
      this.owner = a;
      this.delegate = a.list.iterator();
   }

   public StringIteratorWrapper(a9 a) {
      this.kind = 1;
      this.owner = a;
      this.delegate = a.t.iterator();
   }

   /**
    * hasNext and next simply forward to the delegate iterator.
    */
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
   public final Object next() {
      switch (this.kind) {
         case 0:
            return this.delegate.next();
         default:
            return this.delegate.next();
      }
   }

   @Override
   public final void remove() {
      // Always throws UnsupportedOperationException, so nothing can be removed through this
      // iterator.
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }
}
