/*
 * Merges two EntryAccumulator values by replaying each EntryDelta of the second into the first, in
 * list order, using the shared combiner. The first argument is changed in place and returned, so
 * callers must not rely on it staying unchanged.
 */
package frames;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.BinaryOperator;

public final class MergeReducer implements BinaryOperator {
    public final BinaryOperator combiner;

    public MergeReducer(BinaryOperator combiner) {
        this.combiner = combiner;
    }

    @Override
    public final Object apply(Object first, Object second) {
        EntryAccumulator leftEntryAccumulator = (EntryAccumulator) first;
        // The second argument must be an EntryAccumulator, or this cast throws ClassCastException.
        Iterator rightIterator = ((EntryAccumulator) second).entries.iterator();
        while (rightIterator.hasNext()) {
            EntryDelta entryDelta = (EntryDelta) rightIterator.next();
            leftEntryAccumulator.add(entryDelta.key, entryDelta.value, entryDelta.replace, this.combiner);
        }
        return leftEntryAccumulator;
    }
}
