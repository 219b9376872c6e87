package frames;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream over a data stream that counts the bytes it has read, so that a subclass can
 * tell its position and skip forward to another.
 */
public class ByteOrderedDataInputStream extends InputStream {
    /** The stream read from. */
    public final DataInputStream b;
    /** The number of bytes read or skipped so far. */
    public int c;

    public ByteOrderedDataInputStream(InputStream in) {
        this.b = new DataInputStream(in);
    }

    public ByteOrderedDataInputStream(byte[] data) {
        this(new ByteArrayInputStream(data));
    }

    @Override
    public int available() throws IOException {
        return b.available();
    }

    @Override
    public int read() throws IOException {
        int value = b.read();
        if (value >= 0) {
            c++;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = b.read(buffer, offset, length);
        if (read > 0) {
            c += read;
        }
        return read;
    }

    /** Skips exactly count bytes, or throws EOFException at the end of the stream. */
    public final void c(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int step = (int) b.skip(count - skipped);
            if (step <= 0) {
                if (b.read() < 0) {
                    c += skipped;
                    throw new EOFException("Reached EOF while skipping " + count + " bytes.");
                }
                step = 1;
            }
            skipped += step;
        }
        c += skipped;
    }
}
