/*
 * An InputStream that is always at end of stream: every read overload returns -1 and never reads
 * or writes the buffer.
 */
package frames;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {

    @Override
    public final int read() {
        return -1;
    }

    @Override
    public final int read(byte[] buffer) {
        return -1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        return -1;
    }
}
