/*
 * Schema of a primitive array field: its descriptor is the element's, named with "Array" appended
 * (ArrayTypeName); each array type says how to size, read, copy, make empty and write its arrays.
 */
package frames;

import kotlinx.serialization.KSerializer;

public abstract class PrimitiveArrayFieldSchema {
    public final ArrayTypeName descriptor;

    public PrimitiveArrayFieldSchema(KSerializer elementSerializer) {
        this.descriptor = new ArrayTypeName(elementSerializer.getDescriptor());
    }

    public abstract int sizeOf(Object array);

    public abstract void readElement(ElementDecoder decoder, int index, Object builder);

    public abstract Object mutableCopyWithCapacity(Object array);

    public abstract Object emptyLiteMethodSwitchMap();

    public abstract void forEachIntoCache(ElementEncoder encoder, Object array, int size);
}
