/*
 * Serializer for single byte values that reads and writes them through the JSON reader and writer
 * and describes them as the primitive named kotlin.Byte.
 */
package frames;

public final class ByteSerializer implements Serializer {
    /**
     * Holds no per-call state, so one shared instance serves every caller.
     */
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor;

    static {
        PrimitiveDescriptor byteDescriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);
        descriptor = byteDescriptor;
    }

    @Override
    public final Object deserialize(JsonReader jsonReader) {
        return Byte.valueOf(jsonReader.readByte());
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, Object value) {
        // Any Number is accepted and narrowed with byteValue, so 300 is written as 44; a value
        // that is not a Number throws ClassCastException.
        jsonWriter.writeByte(((Number) value).byteValue());
    }
}
