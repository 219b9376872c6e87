/*
 * Stateless string serializer. One shared instance describes itself with a primitive string
 * descriptor and reads and writes values through the decoder's and encoder's string methods,
 * casting the value to String on write.
 */
package frames;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String str = (String) value;
        encoder.encodeString(str);
    }
}
