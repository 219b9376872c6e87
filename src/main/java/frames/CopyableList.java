/*
 * A modifiable random-access list whose mutable copy is again a CopyableList.
 */
package frames;

public interface CopyableList extends ModifiableRandomList {
    @Override
    CopyableList mutableCopyWithCapacity(int capacity);
}
