/*
 * Base of read-only collections built on size and iteration: lookups walk the elements, and
 * every mutating method throws UnsupportedOperationException.
 */
package frames;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractReadOnlyCollection implements Collection {

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean contains(Object object) {
        for (Object element : this) {
            if (ObjectsUtil.areEqual(element, object)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object[] toArray() {
        Object[] array = new Object[size()];
        int i = 0;
        for (Iterator it = iterator(); it.hasNext(); ) {
            array[i++] = it.next();
        }
        return array;
    }

    @Override
    public Object[] toArray(Object[] array) {
        Object[] all = toArray();
        if (array.length < all.length) {
            return Arrays.copyOf(all, all.length, array.getClass());
        }
        System.arraycopy(all, 0, array, 0, all.length);
        if (array.length > all.length) {
            array[all.length] = null;
        }
        return array;
    }

    @Override
    public boolean add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            Object element = it.next();
            builder.append(element == this ? "(this Collection)" : String.valueOf(element));
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
