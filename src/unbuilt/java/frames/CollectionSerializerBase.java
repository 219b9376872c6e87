/*
 * Base serializer for collections whose elements all go through one element serializer. serialize
 * opens a collection of sizeOf entries and writes each element by index; decodeElement reads the
 * element at an index and passes it to setElement.
 */
package frames;

import java.util.Iterator;

public abstract class CollectionSerializerBase extends ElementSerializerBase {

    public final Serializer elementSerializer;

    public CollectionSerializerBase(Serializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void decodeElement(CompositeReader decoder, int i, Object obj) {
        this.setElement(i, obj, decoder.readElementValue(this.getDescriptor(), i, elementSerializer, null));
    }

    public abstract void setElement(int i, Object obj1, Object obj2);

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        int size = sizeOf(obj);
        SchemaDescriptor descriptor2 = this.getDescriptor();
        CompositeWriter composite = encoder.openCollection(descriptor2, size);
        Iterator iterator = iteratorOf(obj);

        // The loop is bounded by sizeOf, not by hasNext, so iteratorOf must yield at least that
        // many elements or next fails partway through.
        for (int i = 0; i < size; i++) {
            Object next = iterator.next();
            composite.writeElement(this.getDescriptor(), i, elementSerializer, next);
        }

        // finish must come after the last element to close the collection on the encoder.
        composite.finish(descriptor2);
    }
}
