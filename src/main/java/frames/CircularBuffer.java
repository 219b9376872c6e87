/*
 * A fixed-capacity ring of elements that RingBufferIterator walks: the first element sits at
 * startIndex, and the size elements that follow it wrap around past the end of elements.
 */
package frames;

public class CircularBuffer {
    public final Object[] elements;
    public final int capacity;
    public int startIndex;
    public int size;

    public CircularBuffer(Object[] elements, int startIndex, int size) {
        this.elements = elements;
        this.capacity = elements.length;
        this.startIndex = startIndex;
        this.size = size;
    }

    public int size() {
        return size;
    }
}
