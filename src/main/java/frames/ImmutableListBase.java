package frames;

import java.util.AbstractList;

/**
 * Read-only list of a fixed size whose elements a subclass supplies by index, starting at an offset.
 */
public abstract class ImmutableListBase extends AbstractList {
    private final int size;
    private final int offset;

    protected ImmutableListBase(int size, int offset) {
        this.size = size;
        this.offset = offset;
    }

    public abstract Object getElement(int i);

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return getElement(offset + index);
    }

    @Override
    public final int size() {
        return size;
    }
}
