/*
 * Contract for a modifiable random-access list of primitive floats, with float-typed add, get and
 * set, and a copy that returns a FloatList.
 */
package frames;

public interface FloatList extends ModifiableRandomList {

    void addFloat(float value);

    float getFloat(int index);

    @Override
    boolean isModifiable();

    @Override
    void makeImmutable();

    @Override
    FloatList mutableCopyWithCapacity(int capacity);

    float setFloat(int index, float value);
}
