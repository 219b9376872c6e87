/*
 * Reads and writes only JSON primitives. Decoding reads a whole element and rejects anything that
 * is not a primitive. Encoding sends JSON null to the null serializer and every other primitive to
 * the literal serializer.
 */
package frames;

public final class JsonPrimitiveSerializer implements Serializer {
    public static final JsonPrimitiveSerializer instance = new JsonPrimitiveSerializer();
    public static final SchemaDescriptorImpl descriptor = DescriptorBuilders.buildSimpleDescriptor(
            "kotlinx.serialization.json.JsonPrimitive",
            PrimitiveDescriptorKinds.primitiveKind,
            new SchemaDescriptor[0]
    );

    @Override
    public final Object deserialize(JsonReader decoder) {
        JsonElement element = ReflectionUtils.asJsonReader(decoder).decodeElement();
        // The exception message names the element's actual class and carries its text, so an
        // object or array found in place of a primitive is reported by type.
        if (!(element instanceof JsonPrimitive)) {
            throw SyncScheduler.jsonDecodingException(
                    "Unexpected JSON element, expected JsonPrimitive, had " + ClassReflection.of(element.getClass()),
                    element.toString(),
                    -1
            );
        }
        return (JsonPrimitive) element;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(JsonWriter encoder, Object obj) {
        JsonPrimitive value = (JsonPrimitive) obj;
        ReflectionUtils.requireJsonWriter(encoder);
        // Null is written as the shared JsonNull.INSTANCE rather than as the passed value.
        if (value instanceof JsonNull) {
            encoder.encodeValue(JsonNullSerializer.instance, JsonNull.INSTANCE);
        } else {
            encoder.encodeValue(JsonLiteralSerializer.instance, (JsonLiteral) value);
        }
    }
}
