/*
 * Writes size units from a RingBufferInputStream and may throw IOException.
 */
package frames;

import java.io.IOException;

public interface ObjectWriter {
  void write(RingBufferInputStream payload, int size) throws IOException;
}
