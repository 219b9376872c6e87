package frames;

/**
 * Creates a JsonAdapter for a given type token, using the supplied serializer.
 */
public interface TypeAdapterFactory {
    <T> JsonAdapter<T> createAdapter(final com.google.gson.Gson gson, final com.google.gson.reflect.TypeToken<T> type);
}
