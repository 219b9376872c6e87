/*
 * List type that also promises random access and can return a mutable copy sized to a minimum
 * capacity.
 */
package frames;

import java.util.List;
import java.util.RandomAccess;

public interface ExtendedList<T> extends List<T>, RandomAccess {
    /**
     * Returns a mutable copy of this list with the given capacity.
     */
    ExtendedList<T> mutableCopyWithCapacity(int minCapacity);
}
