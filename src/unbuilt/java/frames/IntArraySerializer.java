/*
 * Serializes int arrays held in IntArrayHolder, with each element written and read inline as an
 * int. Decoding appends into an IntArrayBuilder one index at a time.
 */
package frames;

public final class IntArraySerializer extends ArraySerializerBase {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntElementSerializer.INSTANCE);

    public IntArraySerializer(Serializer serializer) {
        super(serializer);
    }

    @Override
    public final int getSize(Object obj) {
        return ((IntArrayHolder) obj).array.length;
    }

    @Override
    public final void addElement(StructureReader decoder, int index, Object builder) {
        IntArrayBuilder builder2 = (IntArrayBuilder) builder;
        builder2.getClass();
        // Reads the element at this index as an int before growing the builder.
        int value = decoder.inlineReader(this.descriptor, index).readInt();
        // Grows the builder first so that the slot at values[count] exists before the write below.
        AbstractCounter.grow(builder2);
        int[] iArr = builder2.values;
        int i = builder2.count;
        // Post-increment: the value goes into the old count slot, so three reads fill indexes 0, 1
        // and 2 and leave count at 3.
        builder2.count = i + 1;
        iArr[i] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = ((IntArrayHolder) obj).array;
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder starts out sharing the holder's existing array, with count set to its full
        // length.
        builder.values = iArr;
        builder.count = iArr.length;
        builder.setCount(10);
        return builder;
    }

    @Override
    public final Object newEmpty() {
        return new IntArrayHolder(new int[0]);
    }

    @Override
    public final void writeTo(StructureWriter writer, Object obj, int i) {
        int[] content = ((IntArrayHolder) obj).array;
        writer.getClass();
        // Writes only the first i elements, so the given count must not exceed the array length.
        for (int i2 = 0; i2 < i; i2++) {
            writer.inlineWriter(this.descriptor, i2).writeInt(content[i2]);
        }
    }
}
