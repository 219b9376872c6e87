/*
 * A view over the elements of another sequence from startIndex inclusive to endIndex exclusive,
 * with bounds checked at construction. drop and take return narrower slices over the same
 * underlying sequence rather than building new data, and iteration is handed to SliceIterator.
 */
package frames;

import java.util.Iterator;

public final class SliceList implements OfferSequence, SliceIterable {
    public final OfferSequence sequence;
    public final int startIndex;
    public final int endIndex;

    public SliceList(OfferSequence sequence, int startIndex, int endIndex) {
        this.sequence = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Each failed check reports through ValueDispatcher and then executes throw null, which
        // raises a NullPointerException if that report ever returns.
        if (startIndex < 0) {
            ValueDispatcher.throwIllegalArgument(HashCombiner.join(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < 0) {
            ValueDispatcher.throwIllegalArgument(HashCombiner.join(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        }
        // Equal bounds are allowed and describe an empty slice, while a pair such as start 5 and
        // end 3 is rejected.
        if (endIndex < startIndex) {
            ValueDispatcher.throwIllegalArgument(StringUtils.appendPair(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < "));
            throw null;
        }
    }

    @Override
    public final OfferSequence drop(int number) {
        // Example: a slice from 2 to 10 has size 8, so drop(3) gives 5 to 10, and drop(8) or more
        // returns the empty sequence.
        int size = this.endIndex - this.startIndex;
        return number >= size ? EmptySequence.INSTANCE : new SliceList(this.sequence, this.startIndex + number, this.endIndex);
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new SliceIterator(this);
    }

    // Limits the slice to at most 50 elements.
    @Override
    public final OfferSequence take() {
        // Example: a slice from 10 to 100 becomes 10 to 60, and a slice of 50 or fewer elements is
        // returned as the same object.
        int size = this.endIndex - this.startIndex;
        return 50 >= size ? this : new SliceList(this.sequence, this.startIndex, this.startIndex + 50);
    }
}
