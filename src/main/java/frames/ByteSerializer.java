/*
 * Serializer for single byte values that reads and writes them through the JSON reader and writer
 * and describes them as the primitive named kotlin.Byte.
 */
package frames;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ByteSerializer implements Serializer {
    /**
     * Holds no per-call state, so one shared instance serves every caller.
     */
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        PrimitiveSerialDescriptor byteDescriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);
        descriptor = byteDescriptor;
    }

    @Override
    public final Object deserialize(Decoder jsonReader) {
        return Byte.valueOf(jsonReader.decodeByte());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder jsonWriter, Object value) {
        // Any Number is accepted and narrowed with byteValue, so 300 is written as 44; a value
        // that is not a Number throws ClassCastException.
        jsonWriter.encodeByte(((Number) value).byteValue());
    }
}
