/*
 * Growable array store for builders. Elements are appended at index size in contents, and
 * ensureCapacity enlarges the array using BuilderBase.expandedCapacity. Setting forceCopy makes
 * the next ensureCapacity copy the array even when no growth is needed, so the next write goes to
 * a fresh array.
 */
package frames;

import com.google.common.collect.ImmutableCollection;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBasedBuilder extends BuilderBase {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBasedBuilder(int initialCapacity) {
        CollectionChecks.checkNonNegative(initialCapacity, "initialCapacity");
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    public final void add(Object element) {
        // A null element throws NullPointerException before size or contents change.
        element.getClass();
        ensureCapacity(1);
        Object[] contents = this.contents;
        int index = this.size;
        this.size = index + 1;
        contents[index] = element;
    }

    public final void addArray(int count, Object[] elements) {
        AdErrorBase.checkElements(count, elements);
        // checkElements runs first, so bad input fails before size or contents change.
        ensureCapacity(count);
        System.arraycopy(elements, 0, this.contents, this.size, count);
        this.size += count;
    }

    public final void addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            // Room for the whole collection is reserved up front. An ImmutableCollection then
            // copies itself directly into the array and returns the new size; other iterables go
            // through addElement one element at a time.
            ensureCapacity(collection.size());
            if (collection instanceof ImmutableCollection) {
                this.size = ((ImmutableCollection) collection).copyIntoArray(this.contents, this.size);
                return;
            }
        }
        for (Object element : iterable) {
            addElement(element);
        }
    }

    public final void ensureCapacity(int extra) {
        Object[] contents = this.contents;
        int expandedCapacity = BuilderBase.expandedCapacity(contents.length, this.size + extra);
        // When forceCopy is set, the array is copied even at an unchanged length, and the flag is
        // cleared after the copy.
        if (expandedCapacity > contents.length || this.forceCopy) {
            this.contents = Arrays.copyOf(this.contents, expandedCapacity);
            this.forceCopy = false;
        }
    }
}
