/*
 * Growable object list backed by an array: size is the used length and elements.length is the
 * capacity. Each mutator calls ensureMutable first and increments modCount after the change. Index
 * checks compare against size, not capacity. EMPTY_LIST is a shared immutable empty list.
 */
package frames;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList extends GuardedList implements RandomAccess {
  public static final Object[] EMPTY_ARRAY = new Object[0];

  public static final ArrayBackedList EMPTY_LIST =
      new ArrayBackedList(EMPTY_ARRAY, 0, false);

  public Object[] elements;
  public int size;

  public ArrayBackedList(Object[] elements, int size, boolean isMutable) {
    super(isMutable);
    this.elements = elements;
    this.size = size;
  }

  @Override
  public CopyableList mutableCopyWithCapacity(int capacity) {
    // A capacity below size is rejected, so the copy never drops elements. A capacity of 0 can
    // pass only when size is 0, and it then reuses EMPTY_ARRAY.
    if (capacity < size) {
      ArgumentErrors.raise();
      return null;
    }

    Object[] newElements =
        capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(elements, capacity);

    return new ArrayBackedList(newElements, size, true);
  }


  @Override
  public void add(int index, Object element) {
    ensureMutable();

    // index equal to size is allowed and appends at the end.
    if (index < 0 || index > size) {
      IndexErrors.raise(StringUtils.formatPair(index, size, "Index:", ", Size:"));
      return;
    }

    int targetLength = size + 1;

    // When the array is full, the new array is filled with two copies that leave a gap at index.
    // Example: with size 3 and capacity 3, add(1, x) copies slot 0, then moves slots 1 and 2 into
    // slots 2 and 3, and x goes into slot 1.
    if (elements.length < targetLength) {
      int newSize = StringUtils.growCapacity(elements.length, 3, 2, 1, 10);
      Object[] newArray = new Object[newSize];

      System.arraycopy(elements, 0, newArray, 0, index);
      System.arraycopy(elements, index, newArray, index + 1, size - index);
      elements = newArray;
    } else {
      System.arraycopy(elements, index, elements, index + 1, size - index);
    }

    elements[index] = element;
    size++;
    modCount++;
  }

  @Override
  public boolean add(Object element) {
    ensureMutable();
    // Grows only when every slot is used; StringUtils.growCapacity supplies the new length.
    if (size == elements.length) {
      int newSize = StringUtils.growCapacity(elements.length, 3, 2, 1, 10);
      elements = Arrays.copyOf(elements, newSize);
    }

    elements[size++] = element;
    modCount++;
    return true;
  }


  @Override
  public Object get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    checkIndex(index);

    Object value = elements[index];
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public Object set(int index, Object element) {
    ensureMutable();
    checkIndex(index);
    Object value = elements[index];
    elements[index] = element;
    modCount++;
    return value;
  }

  @Override
  public int size() {
    return size;
  }

  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      IndexErrors.raise(StringUtils.formatPair(index, size, "Index:", ", Size:"));
    }
  }
}
