/*
 * Contract for reading an object from JSON, writing one to JSON, and exposing its element
 * descriptor.
 */
package frames;

public interface Serializer {
    Object deserialize(JsonReader jsonReader);

    ElementCallback getDescriptor();

    void serialize(JsonWriter jsonWriter, Object obj);
}
