/*
 * Describes an array of the given element by reusing that descriptor but reporting the element's
 * serial name with "Array" appended, such as "Int" becoming "IntArray".
 */
package frames;

public final class ArrayTypeName extends ElementDescriptorBase {
    public final String serialName;

    public ArrayTypeName(kotlinx.serialization.descriptors.SerialDescriptor a) {
        super(a);
        // Throws NullPointerException for a null element descriptor.
        a.getClass();
        String klassName = a.getSerialName();
        this.serialName = klassName + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }
}
