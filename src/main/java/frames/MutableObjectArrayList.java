/*
 * Growable list backed by an Object array whose capacity may exceed the number of stored elements.
 * Elements occupy slots 0 to size-1; add and remove shift the tail with System.arraycopy, every
 * mutator first calls ensureMutable, and index checks go through ensureIndexInRange. EMPTY_LIST is
 * built with a zero-length array and isMutable false.
 */
package frames;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectArrayList extends AbstractProtoList implements RandomAccess {
    public static final MutableObjectArrayList EMPTY_LIST = new MutableObjectArrayList(new Object[0], 0, false);

    public Object[] array;
    /**
     * The size of the list distinct from the length of the array. That is, it is the number of
     * elements set in the list.
     */
    public int size;

    /**
     * Clones the content of this list into a new list instance with the provided {@code newCapacity}.
     *
     * <p>{@code newCapacity} must not be less than the current size.
     */
    @Override
    public ExtendedList mutableCopyWithCapacity(final int newCapacity) {
        // Refuses to drop elements: with size 5, a capacity of 4 is rejected, while 5 or more
        // copies every element and pads the rest with nulls.
        if (newCapacity < size) {
            ArgumentErrors.raise();
            return null;
        }
        return new MutableObjectArrayList(Arrays.copyOf(array, newCapacity), size, true);
    }

    public MutableObjectArrayList(final Object[] array, final int size, final boolean isMutable) {
        this.isMutable = isMutable;
        this.array = array;
        this.size = size;
    }

    @Override
    public void add(final int index, final Object element) {
        ensureMutable();
        // index may equal size, which appends at the end.
        if (index < 0 || index > size) {
            StringBuilder message = MessageBuilders.indexMessage(index, "Index:", ", Size:");
            IndexErrors.raise(size, message);
            return;
        }

        // With spare room the tail from index moves right by one; with size 4 and index 1, three
        // elements shift.
        if (size < array.length) {
            // shift everything over to make room
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // increase capacity to make room
            final int newCapacity = IntArithmetic.scaleAndAdd(size, 3, 2, 1);
            // When full, the elements are copied into a new array in two parts, leaving the slot
            // at index free for the new element.
            final Object[] newArray = new Object[newCapacity];

            // copy everything from 0 to index
            System.arraycopy(array, 0, newArray, 0, index);
            // copy everything from index (inclusive) to size
            System.arraycopy(array, index, newArray, index + 1, size - index);
            array = newArray;
        }

        array[index] = element;
        size++;
        modCount++;
    }

    @Override
    public boolean add(final Object element) {
        ensureMutable();
        if (size == array.length) {
            // Grows by half plus one: a full array of 4 becomes 7, and a zero-length array becomes
            // 1, so the empty case still makes room.
            final int newCapacity = size * 3 / 2 + 1;
            final Object[] newArray = Arrays.copyOf(array, newCapacity);
            array = newArray;
        }

        array[size++] = element;
        modCount++;
        return true;
    }

    public final void ensureIndexInRange(final int index) {
        if (index < 0 || index >= size) {
            StringBuilder message = MessageBuilders.indexMessage(index, "Index:", ", Size:");
            IndexErrors.raise(size, message);
        }
    }

    @Override
    public Object get(final int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    @Override
    public Object remove(final int index) {
        ensureMutable();
        ensureIndexInRange(index);
        Object value = array[index];

        // Number of elements after index: removing index 2 of 5 shifts the last 2 left, and
        // removing the last element shifts none.
        int toMove = size - index - 1;
        if (toMove > 0) {
            System.arraycopy(array, index + 1, array, index, toMove);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public Object set(final int index, final Object element) {
        ensureMutable();
        ensureIndexInRange(index);
        Object toReturn = array[index];
        array[index] = element;
        modCount++;
        return toReturn;
    }

    @Override
    public int size() {
        return size;
    }
}
