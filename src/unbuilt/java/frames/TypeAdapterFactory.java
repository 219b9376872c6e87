package frames;

/**
 * Creates a JsonAdapter for a given type token, using the supplied serializer.
 */
public interface TypeAdapterFactory {
    <T> JsonAdapter<T> createAdapter(final JsonSerializer gson, final TypeTokenBase<T> type);
}
