/*
 * ImmutableListBase backed directly by the caller's array, which is stored without a copy.
 */
package frames;

public final class ImmutableObjectList extends ImmutableListBase {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0]);
    public final Object[] elements;

    public ImmutableObjectList(Object[] objArr) {
        // Size comes from the array length; the second argument is 0.
        super(objArr.length, 0);
        this.elements = objArr;
    }

    @Override // frames.ImmutableListBase
    public final Object getElement(int i) {
        // The index goes straight to the array.
        return this.elements[i];
    }
}
