/*
 * Turns any JsonTree into a String: primitives through asString, JSON null into null, and anything
 * else into its toString text.
 */
package frames;

import java.lang.reflect.Type;

public final class ElementDeserializer implements TreeDeserializer {
    public ElementDeserializer() {
    }

    @Override
    public final Object deserialize(JsonTree jsonTree, Type type, DeserializationScope context) {
        // Calling getClass here only forces a NullPointerException for a null tree or type.
        jsonTree.getClass();
        type.getClass();
        if (jsonTree.isPrimitive()) {
            return jsonTree.asString();
        }
        if (jsonTree.isNull()) {
            return null;
        }
        return jsonTree.toString();
    }
}
