/*
 * Base for read-only lists that builds List behavior on top of size and iteration. Iterators,
 * index searches, equality and hashing walk the elements, and sublists are SubListView objects
 * over this list. Every mutating method throws UnsupportedOperationException.
 */
package frames;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList
extends AbstractReadOnlyCollection
implements List {
    /**
     * 2147483639 is Integer.MAX_VALUE minus 8.
     */
    private static final int maxArraySize = 2147483639;
    public static final ReadOnlyListSupport Companion = new ReadOnlyListSupport();

    public AbstractReadOnlyList() {
    }

    @Override
    public void add(int index, Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        ReadOnlyListSupport support = AbstractReadOnlyList.Companion;
        Collection collection = (Collection)object;
        support.getClass();
        // Lists of different sizes are never equal. Otherwise the elements are compared pairwise
        // in order with ObjectsUtil.areEqual, and the other list's class plays no part.
        if (this.size() == collection.size()) {
            Iterator other = collection.iterator();
            Iterator own = this.iterator();
            while (own.hasNext()) {
                if (ObjectsUtil.areEqual(own.next(), other.next())) continue;
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Companion.getClass();
        Iterator iterator = this.iterator();
        // Same formula as List.hashCode, so equal lists hash alike: start at 1, then for each
        // element take hash times 31 plus its hash, a null counting as 0. For [1, 2] that is
        // 1*31+1 = 32, then 32*31+2 = 994, and int overflow simply wraps.
        int hash = 1;
        while (iterator.hasNext()) {
            Object object = iterator.next();
            int elementHash = object != null ? object.hashCode() : 0;
            hash = hash * 31 + elementHash;
        }
        return hash;
    }

    @Override
    public int indexOf(Object object) {
        Iterator iterator = this.iterator();
        int index = 0;
        // Returns the position of the first match, or -1 once the iterator runs out, so an empty
        // list always gives -1.
        do {
            if (!iterator.hasNext()) {
                return -1;
            }
            if (ObjectsUtil.areEqual(iterator.next(), object)) break;
            ++index;
        } while (true);
        return index;
    }

    @Override
    public Iterator iterator() {
        return new IndexedListIterator(this, 0);
    }

    @Override
    public int lastIndexOf(Object object) {
        // Starts past the last element and walks back. After previous() returns a match, nextIndex
        // is that element's index, so finding b in [a, b, b] gives 2.
        ListIterator listIterator = this.listIterator(this.size());
        while (listIterator.hasPrevious()) {
            if (!ObjectsUtil.areEqual(listIterator.previous(), object)) continue;
            return listIterator.nextIndex();
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new IndexedListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new IndexedListIterator(this, index);
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int index, Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    public AbstractReadOnlyList(int i) {
    }
}
