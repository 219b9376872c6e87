/*
 * Declares a random-access list of primitive booleans that can be copied with a given capacity and
 * made immutable.
 */
package frames;

public interface BooleanList extends ModifiableRandomList {
    void addBoolean(boolean z);

    boolean getBoolean(int i);

    @Override
    boolean isModifiable();

    @Override
    void makeImmutable();

    @Override
    BooleanList mutableCopyWithCapacity(int i);

    boolean setBoolean(int i, boolean z);
}
