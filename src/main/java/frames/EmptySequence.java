/*
 * The sequence with no elements, which stays empty however it is narrowed.
 */
package frames;

import java.util.Collections;
import java.util.Iterator;

public final class EmptySequence implements OfferSequence, SliceIterable {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public OfferSequence drop(int number) {
        return this;
    }

    @Override
    public OfferSequence take() {
        return this;
    }
}
