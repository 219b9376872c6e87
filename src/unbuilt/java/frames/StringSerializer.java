/*
 * Stateless string serializer. One shared instance describes itself with a primitive string
 * descriptor and reads and writes values through the decoder's and encoder's string methods,
 * casting the value to String on write.
 */
package frames;

public final class StringSerializer implements Serializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKinds.STRING);

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(JsonReader decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(JsonWriter encoder, Object value) {
        String str = (String) value;
        encoder.encodeString(str);
    }
}
