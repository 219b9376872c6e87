/*
 * Array-backed binary min-heap whose elements record their own slot and owning heap, so a given
 * element can be removed without a search. Every move goes through swap, which keeps each stored
 * index equal to the element's slot, and the smallest element under compareTo sits in slot 0.
 * remove, poll and peekLocked take the heap's monitor, while add, peek and removeAt take no lock
 * themselves.
 */
package frames;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public class IndexedMinHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * Null until the first add; slots from size() upward hold null.
     */
    private T[] items;

    /**
     * Allocates 4 slots on first use and doubles when full, so the fifth add copies into 8 slots.
     */
    private final T[] ensureArray() {
        HeapNode[] tArr = this.items;
        if (tArr == null) {
            tArr = new HeapNode[4];
            this.items = (T[]) tArr;
        } else if (size() >= tArr.length) {
            Object[] copy = Arrays.copyOf(tArr, size() * 2);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            tArr = (HeapNode[]) copy;
            this.items = (T[]) tArr;
        }
        return (T[]) tArr;
    }

    /**
     * Volatile so size() and isEmpty() read the latest count without the lock.
     */
    private volatile int _size = 0;

    private final void setSize(int iVal) {
        this._size = iVal;
    }

    /**
     * Children of slot i are 2i+1 and 2i+2, e.g. slot 1 has 3 and 4. The smaller child is chosen,
     * and the loop stops once the parent is no larger.
     */
    private final void siftDown(int index) {
        while (true) {
            int j = (index * 2) + 1;
            if (j >= size()) {
                return;
            }
            T[] tArr = this.items;
            Intrinsics.checkNotNull(tArr);
            int i2 = j + 1;
            if (i2 < size()) {
                T t = tArr[i2];
                Intrinsics.checkNotNull(t);
                Comparable it = (Comparable) t;
                T t2 = tArr[j];
                Intrinsics.checkNotNull(t2);
                if (it.compareTo(t2) < 0) {
                    j = i2;
                }
            }
            T t3 = tArr[index];
            Intrinsics.checkNotNull(t3);
            Comparable it2 = (Comparable) t3;
            T t4 = tArr[j];
            Intrinsics.checkNotNull(t4);
            if (it2.compareTo(t4) <= 0) {
                return;
            }
            swap(index, j);
            index = j;
        }
    }

    /**
     * The parent of slot i is (i-1)/2, e.g. slot 5 compares with slot 2; equal keys stop the
     * climb.
     */
    private final void siftUp(int index) {
        while (index > 0) {
            T[] tArr = this.items;
            Intrinsics.checkNotNull(tArr);
            int j = (index - 1) / 2;
            T t = tArr[j];
            Intrinsics.checkNotNull(t);
            Comparable it = (Comparable) t;
            T t2 = tArr[index];
            Intrinsics.checkNotNull(t2);
            if (it.compareTo(t2) <= 0) {
                return;
            }
            swap(index, j);
            index = j;
        }
    }

    /**
     * Updates both elements' stored indices with the array, which remove needs to find a node.
     */
    private final void swap(int i, int j) {
        T[] tArr = this.items;
        Intrinsics.checkNotNull(tArr);
        T t = tArr[j];
        Intrinsics.checkNotNull(t);
        T t2 = tArr[i];
        Intrinsics.checkNotNull(t2);
        tArr[i] = t;
        tArr[j] = t2;
        t.setIndex(i);
        t2.setIndex(j);
    }

    /**
     * The node must belong to no heap, checked only with assertions enabled. It goes in the old
     * end slot and then sifts up.
     */
    public final void add(T node) {
        if (Assertions.isEnabled() && (!(node.getHeap() == null))) {
            throw new AssertionError();
        }
        node.setHeap(this);
        T[] realloc = ensureArray();
        int size = size();
        setSize(size + 1);
        realloc[size] = node;
        node.setIndex(size);
        siftUp(size);
    }

    /**
     * Returns slot 0 without removing it, or null before the first add or after all are removed.
     */
    public final T peek() {
        T[] tArr = this.items;
        if (tArr != null) {
            return tArr[0];
        }
        return null;
    }

    public final int size() {
        return this._size;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final T peekLocked() {
        T obj;
        synchronized (this) {
            obj = peek();
        }
        return obj;
    }

    public final boolean remove(T node) {
        boolean removed;
        synchronized (this) {
            if (node.getHeap() == null) {
                removed = false;
            } else {
                int location = node.getIndex();
                if (Assertions.isEnabled() && (!(location >= 0))) {
                    throw new AssertionError();
                }
                removeAt(location);
                removed = true;
            }
        }
        return removed;
    }

    public final T removeAt(int index) {
        if (Assertions.isEnabled() && (!(size() > 0))) {
            throw new AssertionError();
        }
        T[] realloc = this.items;
        Intrinsics.checkNotNull(realloc);
        // Shrinking first makes size() the last slot; the target swaps there and the moved element
        // is repaired up or down. E.g. size 5, removeAt(1): size becomes 4, slots 1 and 4 swap,
        // then slot 1 is compared with parent slot 0.
        setSize(size() - 1);
        if (index < size()) {
            swap(index, size());
            int j = (index - 1) / 2;
            if (index > 0) {
                T t = realloc[index];
                Intrinsics.checkNotNull(t);
                Comparable it = (Comparable) t;
                T t2 = realloc[j];
                Intrinsics.checkNotNull(t2);
                if (it.compareTo(t2) < 0) {
                    swap(index, j);
                    siftUp(j);
                } else {
                    siftDown(index);
                }
            } else {
                siftDown(index);
            }
        }
        // The removed element gets heap null and index -1, and its slot is cleared.
        T t3 = realloc[size()];
        Intrinsics.checkNotNull(t3);
        if (Assertions.isEnabled() && (!(t3.getHeap() == this))) {
            throw new AssertionError();
        }
        t3.setHeap(null);
        t3.setIndex(-1);
        realloc[size()] = null;
        return t3;
    }

    public final T poll() {
        T obj;
        synchronized (this) {
            obj = size() > 0 ? removeAt(0) : null;
        }
        return obj;
    }
}
