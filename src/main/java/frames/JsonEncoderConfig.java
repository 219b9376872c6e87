package frames;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The settings of the JSON encoder (MultiTypeDelegate.serialize): per class, an encoder that turns
 * an object into a map of its fields (objectEncoders) or into one plain value (valueEncoders), the
 * encoder for classes with neither (fallbackEncoder, none: such objects are written as text), and
 * whether null fields are left out.
 */
public final class JsonEncoderConfig {
    public final Map<Class<?>, Function<Object, Map<String, Object>>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Function<Object, Object>> valueEncoders = new HashMap<>();
    public Function<Object, Object> fallbackEncoder;
    public boolean ignoreNullValues;
}
