package frames;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The stream a serializer's writeTo gets: it passes writes to the file stream below it and leaves
 * closing that stream to whoever opened it, so close only flushes.
 */
public final class GuardedOutputStream extends OutputStream {
    public final OutputStream stream;

    public GuardedOutputStream(OutputStream stream) {
        this.stream = stream;
    }

    @Override
    public void write(int b) throws IOException {
        stream.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        stream.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        stream.flush();
    }

    @Override
    public void close() throws IOException {
        stream.flush();
    }
}
