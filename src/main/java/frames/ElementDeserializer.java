/*
 * Turns any JsonElement into a String: primitives through getAsString, JSON null into null, and anything
 * else into its toString text.
 */
package frames;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class ElementDeserializer implements JsonDeserializer {
    public ElementDeserializer() {
    }

    @Override
    public final Object deserialize(JsonElement jsonTree, Type type, JsonDeserializationContext context) {
        // Calling getClass here only forces a NullPointerException for a null tree or type.
        jsonTree.getClass();
        type.getClass();
        if (jsonTree.isJsonPrimitive()) {
            return jsonTree.getAsString();
        }
        if (jsonTree.isJsonNull()) {
            return null;
        }
        return jsonTree.toString();
    }
}
