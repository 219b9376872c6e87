package frames;

/**
 * Iterator class for the ring buffer
 *
 */
public final class RingBufferIterator extends kotlin.collections.AbstractIterator {

    public final CircularBuffer buffer;
    public int remaining;
    public int head;

    @Override
    public final void computeNext() {
        if(remaining == 0) {
            done();
            return;
        }

        CircularBuffer buffer = this.buffer;
        setNext(buffer.elements[head]);
        head = (head + 1) % buffer.capacity;
        remaining--;
    }


    /**
     * Constructor
     * @param buffer the buffer to iterate over, starting at its first element.
     */
    public RingBufferIterator(CircularBuffer buffer) {
        this.buffer = buffer;
        this.remaining = buffer.size();
        this.head = buffer.startIndex;
    }


}
