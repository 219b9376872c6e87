/*
 * Base for items ordered by the sequence number of their sized key. Subclasses supply the key and
 * a transform, and isSmallerThan compares two items by that number.
 */
package frames;

public abstract class AbstractSizedItem {

    public abstract SequencedOperation<?> getSizedKey();

    public abstract Object transform(Object key);

    @Override
    public String toString() {
        return kotlinx.coroutines.DebugStringsKt.getClassSimpleName(this) + "@" + kotlinx.coroutines.DebugStringsKt.getHexAddress(this);
    }

    /**
     * If either item has no key, the result is false. So two keyless items are never smaller than
     * each other; with sequences 3 and 5, the first is smaller.
     */
    public final boolean isSmallerThan(AbstractSizedItem size) {
        SequencedOperation<?> mine = getSizedKey();
        if (mine == null) {
            return false;
        }
        SequencedOperation<?> theirs = size.getSizedKey();
        if (theirs == null) {
            return false;
        }
        return mine.getSequence() < theirs.getSequence();
    }
}
