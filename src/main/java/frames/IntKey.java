/*
 * Wraps an int for use as a hash key: equals compares value, and hashCode returns value, so equal
 * keys always hash alike.
 */
package frames;

public final class IntKey {
    
    public final int value;

    public IntKey(int n)
    {
        this.value = n;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj != null && value == ((IntKey) obj).value)
            return true;
        return false;
    }

    @Override
    public final int hashCode()
    {
        return value;
    }
}
