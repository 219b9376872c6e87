/*
 * A rewindable data source: rewinds the data to its start and hands it back, or releases it.
 */
package frames;

import java.io.IOException;

public interface DecodeResult {
    Object resetAndGet() throws IOException;

    void resetBuffer();
}
