/*
 * Int-specialized list contract extending ModifiableRandomList: adds primitive add, get and set,
 * and narrows mutableCopyWithCapacity to this type.
 */
package frames;

public interface MutableIntList extends ModifiableRandomList
{
    void addInt(int p0);
    
    int getInt(int p0);
    
    @Override
    boolean isModifiable();
    
    @Override
    void makeImmutable();
    
    @Override
    MutableIntList mutableCopyWithCapacity(int p0);
    
    int setInt(int p0, int p1);
}
