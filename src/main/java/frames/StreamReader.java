/*
 * Reads an image header from a stream: big-endian 16-bit values, single unsigned bytes, runs of
 * bytes and skips.
 */
package frames;

import java.io.IOException;

public interface StreamReader {
    int readInt32() throws IOException;

    short readUnsignedByte() throws IOException;

    int readFully(int byteCount, byte[] buffer) throws IOException;

    long skip(long byteCount) throws IOException;
}
