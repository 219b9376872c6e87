/*
 * Takes on the write operations of ListIterator only to reject them: add and set always throw
 * UnsupportedOperationException, while traversal comes from ReadOnlyIterator and its subclasses.
 */
package frames;

import java.util.ListIterator;

public abstract class ImmutableListIterator extends ReadOnlyIterator implements ListIterator {
   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
