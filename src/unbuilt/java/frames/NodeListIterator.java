/*
 * Bidirectional cursor over the nodes of a LinkedListMultimap, returning the nodes themselves as
 * entries. The constructor places the cursor before index n by stepping from whichever end is
 * nearer. next and previous then move it one node at a time while nextIndex tracks the position.
 * Every move compares the multimap's modCount with the copy taken at creation. remove re-syncs
 * that copy after unlinking through removeNode.
 */
package frames;

import com.google.common.base.Preconditions;
import com.google.common.collect.LinkedListMultimap;

import java.util.ListIterator;
import java.util.Map;

public final class NodeListIterator implements ListIterator {
    public final LinkedListMultimap multimap;
    public MultimapNode lastReturned;
    public int expectedModCount;
    public MultimapNode nextNode;
    public MultimapNode previousNode;
    public int nextIndex;

    public NodeListIterator(final LinkedListMultimap multimap2, int n) {
        this.multimap = multimap2;
        this.expectedModCount = multimap2.modCount;

        final int size = multimap2.size();
        Preconditions.checkPositionIndex(n, size);
        // Walk from whichever end is closer to the requested index
        if (n >= size / 2) {
            this.previousNode = multimap2.tail;
            this.nextIndex = size;
            int i = n;
            while (i++ < size) {
                this.checkForComodification();
                final MultimapNode previousNode = this.previousNode;
                if (previousNode != null) {
                    this.lastReturned = previousNode;
                    this.nextNode = previousNode;
                    this.previousNode = previousNode.prev;
                    --this.nextIndex;
                } else {
                    ErrorReporter.reportUnreachable();
                    throw new NullPointerException();
                }
            }
        } else {
            this.nextNode = multimap2.head;
            int next = n;
            while (next-- > 0) {
                this.checkForComodification();
                final MultimapNode nextNode = this.nextNode;
                if (nextNode != null) {
                    this.lastReturned = nextNode;
                    this.previousNode = nextNode;
                    this.nextNode = nextNode.next;
                    ++this.nextIndex;
                } else {
                    ErrorReporter.reportUnreachable();
                    throw new NullPointerException();
                }
            }
        }
        // The walk sets lastReturned along the way. Clearing it here means remove() fails its
        // checkState until next() or previous() has been called.
        this.lastReturned = null;
    }

    public final void checkForComodification() {
        if (this.multimap.modCount == this.expectedModCount) {
            return;
        }

        ObjectDispatcher.throwConcurrentModification();
    }

    @Override
    public final boolean hasNext() {
        this.checkForComodification();
        return this.nextNode != null;
    }

    @Override
    public final boolean hasPrevious() {
        this.checkForComodification();
        return this.previousNode != null;
    }

    @Override
    public final Object next() {
        this.checkForComodification();
        final MultimapNode nextNode = this.nextNode;
        if (nextNode != null) {
            this.lastReturned = nextNode;
            this.previousNode = nextNode;
            this.nextNode = nextNode.next;
            ++this.nextIndex;
            return nextNode;
        }
        ErrorReporter.reportUnreachable();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.nextIndex;
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        final MultimapNode previousNode = this.previousNode;
        if (previousNode != null) {
            this.lastReturned = previousNode;
            this.nextNode = previousNode;
            this.previousNode = previousNode.prev;
            --this.nextIndex;
            return previousNode;
        }
        ErrorReporter.reportUnreachable();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.nextIndex - 1;
    }

    @Override
    public final void remove() {
        this.checkForComodification();
        AnalyticsLogger2.checkState("no calls to next() since the last call to remove()", this.lastReturned != null);
        final MultimapNode lastReturned = this.lastReturned;
        // After next(), lastReturned sits before the cursor, so previousNode and nextIndex move
        // back. After previous(), lastReturned equals nextNode, so only nextNode advances past it.
        if (lastReturned != this.nextNode) {
            this.previousNode = lastReturned.prev;
            --this.nextIndex;
        } else {
            this.nextNode = lastReturned.next;
        }
        final LinkedListMultimap multimap2 = this.multimap;
        multimap2.removeNode(lastReturned);
        this.lastReturned = null;
        // Taking the new modCount keeps this iterator valid after its own removal, while other
        // iterators on the multimap still see a mismatch.
        this.expectedModCount = multimap2.modCount;
    }

    @Override
    public final void set(final Object o) {
        // The cast runs first, so a non-entry argument raises ClassCastException rather than
        // UnsupportedOperationException. add behaves the same way.
        final Map.Entry entry = (Map.Entry) o;
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(final Object o) {
        final Map.Entry entry = (Map.Entry) o;
        throw new UnsupportedOperationException();
    }
}
