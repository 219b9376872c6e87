/*
 * Singleton JSON null value: its content is the text null, and it serializes through
 * JsonNullSerializer's shared instance.
 */
package frames;

@SerializableWith(with = JsonNullSerializer.class)
public final class JsonNull extends JsonPrimitive {

    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final String getContent() {
        return "null";
    }

    public final Serializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
