/*
 * Stores a fixed int index on a kotlinx.coroutines.internal.a subclass.
 */
package frames;

public final class IndexedSegment extends kotlinx.coroutines.internal.a {

    public final int index;

    public IndexedSegment(int index) {
        this.index = index;
    }
}
