/*
 * Random-access list contract that can be frozen, asked whether it is modifiable, and copied with
 * a given capacity.
 */
package frames;

import java.util.List;
import java.util.RandomAccess;

public interface ModifiableRandomList<E> extends List<E>, RandomAccess {
    void makeImmutable();

    boolean isModifiable();

    ModifiableRandomList<E> mutableCopyWithCapacity(int i);
}
