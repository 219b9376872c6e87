package frames;

import java.util.NoSuchElementException;

/**
 * Walks an int array from front to back as primitive ints for Kotlin's IntIterator, with a cursor
 * that moves forward only on successful reads.
 */
final class IntArrayIterator extends kotlin.collections.IntIterator {
   private final int[] array;
   private int index;

   public IntArrayIterator(int[] array) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array");
      this.array = array;
   }

   @Override
   public boolean hasNext() {
      boolean hasMore = false;
      if(this.index < this.array.length) {
         hasMore = true;
      }

      return hasMore;
   }

   @Override
   public int nextInt() {
      try {
         return this.array[this.index++];
      } catch (ArrayIndexOutOfBoundsException e) {
         // Undoes the increment so the cursor stays at the array length, then reports the end as
         // NoSuchElementException.
         --this.index;
         throw new NoSuchElementException(e.getMessage());
      }
   }
}
