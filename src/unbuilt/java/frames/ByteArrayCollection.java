/*
 * Provides a read-only iterator over a byte array whose elements are boxed as UByte values. The
 * iterator walks the array by index from 0, next boxes each byte, and remove always throws. The
 * array reference is kept as given, so later writes to it show up in the iteration.
 */
package frames;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteArrayCollection implements KMappedMarker {

    public static Iterator<UByte> iteratorOf(byte[] array) {
        return new ByteArrayIterator(array);
    }

    private static final class ByteArrayIterator implements Iterator, KMappedMarker{
        private final byte[] array;
        private int index;

        public ByteArrayIterator(byte[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        public byte nextByte() {
            int index = this.index;
            byte[] array;
            if (index < (array = this.array).length) {
                this.index = index + 1;
                return UByte.b(array[index]);
            }
            // Past the end, the exception message is the index that was asked for.
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        public boolean hasNext() {
            return this.index < this.array.length;
        }

        public Object next() {
            return UByte.a(this.nextByte());
        }

        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
