/*
 * Contract for reading an object from JSON, writing one to JSON, and exposing its element
 * descriptor.
 */
package frames;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer {
    Object deserialize(Decoder jsonReader);

    SerialDescriptor getDescriptor();

    void serialize(Encoder jsonWriter, Object obj);
}
