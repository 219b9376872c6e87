/*
 * Writes one value's fields into a target ObjectEncoderContext (see MetricsEncoder).
 */
package frames;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object target) throws IOException;
}
