/*
 * What an ObjectEncoder writes to: each field's value under its FieldDescriptor.
 */
package frames;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    default ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        return add(field, Integer.valueOf(value));
    }
}
