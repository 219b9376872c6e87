/*
 * Exposes an int array as a read-only iterator of UnsignedInt values. The iterator moves a cursor
 * through the array, and nextUInt converts each element with UnsignedInt.from. next boxes that
 * value for the generic Iterator contract, and remove always throws.
 */
package frames;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UnsignedIntArray implements KotlinMarker {
    private static final class UIntArrayIterator implements Iterator, KotlinMarker {
        private int index;
        private final int[] array;

        public UIntArrayIterator(int[] array) {
            // A null array is rejected here, so the later length checks never see null.
            kotlin.jvm.internal.Intrinsics.checkParameterNotNull(array, "array");
            this.array = array;
        }


        public int nextUInt() {
            int i = this.index;
            int[] array = this.array;
            if (i < array.length) {
                this.index = i + 1;
                return UnsignedInt.from(array[i]);
            }
            // The message carries the cursor position, which equals the array length once the end
            // is reached.
            throw new NoSuchElementException(String.valueOf(this.index));
        }


        public boolean hasNext() {
            return this.index < this.array.length;
        }


        public Object next() {
            return UnsignedInt.box(nextUInt());
        }


        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public static Iterator<UnsignedInt> iteratorOf(int[] array) {
        return new UIntArrayIterator(array);
    }
}
