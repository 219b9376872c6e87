/*
 * Keeps index as the next slot to read: hasNext compares it with the array length, and nextFloat
 * reads that slot and then advances.
 */
package frames;

import java.util.NoSuchElementException;

import kotlin.collections.FloatIterator;

/**
 * An iterator over the elements of a float array.
 */
 final class FloatArrayIterator extends FloatIterator {
    private final float[] array;
    private int index;

    public FloatArrayIterator(float[] array2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array2, "array");
        this.array = array2;
    }

    @Override
    public float nextFloat() {
        try {
            float[] fArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return fArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so that index stays at the array length after running past the
            // end, and hasNext stays false. For example, with length 2, a third call reads slot 2,
            // fails, and leaves index at 2.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
