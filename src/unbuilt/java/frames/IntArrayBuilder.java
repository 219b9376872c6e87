/*
 * Growable int buffer. peek returns a copy of the first count values wrapped as an
 * UnsignedIntArray, so later writes do not change it.
 */
package frames;

import java.util.Arrays;

public final class IntArrayBuilder extends AbstractCounter {
    public int[] values;
    public int count;

    @Override
    public final Object peek() {
        int[] copy = Arrays.copyOf(this.values, this.count);
        return new UnsignedIntArray(copy);
    }

    @Override
    public final void setCount(int count) {
        int[] elements = this.values;
        // setCount only ensures capacity and never changes count. It grows the array to the larger
        // of the requested size and double the current length. For example, length 4 grows to 8
        // when asked for 5, and to 20 when asked for 20.
        if (elements.length < count) {
            int doubledSize = elements.length * 2;
            if (count < doubledSize) {
                count = doubledSize;
            }

            this.values = Arrays.copyOf(elements, count);
        }

    }

    @Override
    public final int getCount() {
        return count;
    }
}
