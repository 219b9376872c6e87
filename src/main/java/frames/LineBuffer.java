/*
 * Gathers a line that runs past LineReader's buffer; its text is decoded with the reader's
 * charset, without a carriage return that ends it.
 */
package frames;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader reader, int capacity) {
        super(capacity);
        this.reader = reader;
    }

    @Override
    public String toString() {
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        try {
            return new String(buf, 0, length, reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
