/*
 * Serializes double[] values element by element: writeArray emits the first size entries, each
 * with its index. Decoding grows a DoubleListBuilder that newBuilder seeds with an existing array
 * and its full length as count; readInto appends each value it reads.
 */
package frames;

public final class DoubleArrayCodec extends PrimitiveArrayCodec {
    public static final DoubleArrayCodec instance = new DoubleArrayCodec(DoubleElementSerializer.instance);

    public DoubleArrayCodec(Serializer input) {
        super(input);
    }

    @Override
    public final int sizeOf(Object obj) {
        double[] collection = (double[]) obj;
        return collection.length;
    }

    @Override
    public final void readInto(CompositeReader decoder, int index, Object builder) {
        DoubleListBuilder listBuilder = (DoubleListBuilder) builder;
        double value = decoder.readDouble(descriptor, index);
        AbstractCounter.increment(listBuilder);
        double[] array = listBuilder.array;
        int count = listBuilder.count;
        // The old count is the write slot: with count 3, the value lands in array[3] and count
        // becomes 4.
        listBuilder.count = count + 1;
        array[count] = value;
    }

    @Override
    public final Object newBuilder(Object obj) {
        double[] collection = (double[]) obj;
        DoubleListBuilder builder = new DoubleListBuilder();
        builder.array = collection;
        builder.count = collection.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmptyArray() {
        // A fresh empty array for decoding to start from.
        return new double[0];
    }

    @Override
    public final void writeArray(CompositeWriter encoder, Object array, int size) {
        double[] arr = (double[]) array;
        for (int i = 0; i < size; i++) {
            encoder.writeDouble(descriptor, i, arr[i]);
        }
    }
}
