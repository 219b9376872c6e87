/*
 * Walks a SliceList: skips the underlying sequence's elements before its start index, then gives
 * the elements up to its end index (exclusive), or until the sequence ends.
 */
package frames;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SliceIterator implements Iterator {
    public final Iterator source;
    public final int endIndex;
    public int position;

    public SliceIterator(SliceList slice) {
        this.source = slice.sequence.iterator();
        this.endIndex = slice.endIndex;
        while (position < slice.startIndex && source.hasNext()) {
            source.next();
            position++;
        }
    }

    @Override
    public boolean hasNext() {
        return position < endIndex && source.hasNext();
    }

    @Override
    public Object next() {
        if (position >= endIndex) {
            throw new NoSuchElementException();
        }
        position++;
        return source.next();
    }
}
