/*
 * Converts Settings to and from JSON as a map of string keys to JSON elements, handing both
 * directions to a MapSerializer built on each call. The shared instance and descriptor are set
 * once in the static initializer.
 */
package frames;

import java.util.Map;

public final class SettingsSerializer implements Serializer {

    public static final SettingsSerializer instance;

    @Override
    public final Object deserialize(JsonReader reader) {
        ReflectionUtils.checkReader(reader);

        // The reader is checked first, and the decoded map is wrapped in a new Settings.
        return new Settings((Map) new MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE, 1).deserialize(reader));
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(JsonWriter writer, Object value) {
        Settings settings = (Settings)value;
        ReflectionUtils.checkWriter(writer);
        // The Settings object itself is handed to the map serializer as the value to write.
        new MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE, 1).serialize(writer, settings);
    }

    public static final SettingsDescriptor descriptor;

    static {
        instance = new SettingsSerializer();
        descriptor = SettingsDescriptor.INSTANCE;
    }

}
