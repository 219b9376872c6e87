/*
 * Flattens an iterator of Multiset entries, such as a×2 then b×1, into a, a, b, reading one entry
 * at a time.
 */
package frames;

import com.google.common.collect.Multiset;
import java.util.Iterator;
import java.util.Objects;

/** Repeats each element of the wrapped entries as many times as its count. */
public final class RepeatingIterator extends ReadOnlyIterator {
    public int count;
    public final Iterator iterator;
    public Object element;

    public RepeatingIterator(ReadOnlyIterator it) {
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.count > 0 || this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // The next entry is fetched only after the current element's repeats are used up; count
        // then holds the repeats left.
        if (count <= 0) {
            Multiset.Entry entry = (Multiset.Entry) iterator.next();
            element = entry.getElement();
            count = entry.getCount();
        }
        count--;
        return Objects.requireNonNull(element);
    }
}
