/*
 * Serializes any JSON element by dispatching on its runtime type to the primitive, object or array
 * serializer. It deserializes by reading a whole element from the JSON reader. Its descriptor
 * names the element type and lists no child descriptors.
 */
package frames;

public final class JsonElementSerializer implements Serializer {
    public static final JsonElementSerializer instance = new JsonElementSerializer();
    public static final SchemaDescriptorImpl descriptor = DescriptorBuilders.buildDescriptor(
            "kotlinx.serialization.json.JsonElement",
            ElementDescriptorKinds.elementKind,
            new SchemaDescriptor[0],
            new PairMapper(21)
    );

    @Override
    public final Object deserialize(JsonReader decoder) {
        return ReflectionUtils.asJsonReader(decoder).decodeElement();
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(JsonWriter encoder, Object obj) {
        JsonElement value = (JsonElement) obj;
        ReflectionUtils.requireJsonWriter(encoder);
        // Primitives are checked first; an element that matches none of the three types goes to
        // BranchErrors.noMatch.
        if (value instanceof JsonPrimitive) {
            encoder.encodeValue(JsonPrimitiveSerializer.instance, value);
        } else if (value instanceof JsonObject) {
            encoder.encodeValue(JsonObjectSerializer.instance, value);
        } else if (value instanceof JsonArray) {
            encoder.encodeValue(JsonArraySerializer.instance, value);
        } else {
            BranchErrors.noMatch();
        }
    }
}
