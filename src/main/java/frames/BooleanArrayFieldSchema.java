/*
 * Handles boolean arrays in a kotlinx.serialization element schema built on BooleanSerializer.
 * sizeOf reports an array's length, and readElement appends one decoded boolean to a growable
 * BooleanArrayList. mutableCopyWithCapacity turns a fixed array into such a list, and
 * forEachIntoCache encodes elements by index.
 */
package frames;

public final class BooleanArrayFieldSchema extends PrimitiveArrayFieldSchema {
    public static final BooleanArrayFieldSchema INSTANCE = new BooleanArrayFieldSchema(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        // The getClass() calls on arguments throw NullPointerException for null input before any
        // other work.
        boolean[] zArr = (boolean[]) obj;
        zArr.getClass();
        return zArr.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        BooleanArrayList booleanArrayList = (BooleanArrayList) obj;
        booleanArrayList.getClass();
        boolean k = decoder.decodeBoolean(this.descriptor, i);
        AbstractCounter.increment(booleanArrayList);
        // The decoded value goes into slot count, then count rises by one, so elements are only
        // ever appended in decode order.
        booleanArrayList.values[booleanArrayList.count] = k;
        booleanArrayList.count = booleanArrayList.count + 1;
    }

    @Override
    public final Object mutableCopyWithCapacity(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        zArr.getClass();
        BooleanArrayList booleanArrayList = new BooleanArrayList();
        // The list starts on the passed array itself, with count set to its full length.
        booleanArrayList.values = zArr;
        booleanArrayList.count = zArr.length;
        booleanArrayList.setCount(10);
        return booleanArrayList;
    }

    @Override
    public final Object emptyLiteMethodSwitchMap() {
        return new boolean[0];
    }

    @Override
    public final void forEachIntoCache(ElementEncoder encoder, Object obj, int i) {
        boolean[] zArr = (boolean[]) obj;
        encoder.getClass();
        zArr.getClass();
        // Only the first i elements are encoded; an i larger than the array's length throws
        // ArrayIndexOutOfBoundsException partway through.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeBoolean(this.descriptor, i2, zArr[i2]);
        }
    }

    public BooleanArrayFieldSchema(kotlinx.serialization.KSerializer elementCodec) {
        super(elementCodec);
    }
}
