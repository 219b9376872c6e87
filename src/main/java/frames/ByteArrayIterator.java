package frames;

import java.util.NoSuchElementException;

final class ByteArrayIterator extends kotlin.collections.ByteIterator {
    private final byte[] array;
    private int index;

    public ByteArrayIterator(byte[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public byte nextByte() {
        try {
            int i = this.index;
            this.index = i + 1;
            return this.array[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so a failed call leaves index at array.length and hasNext stays
            // false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
