/*
 * Collects written characters in buffer until a newline arrives, then empties it; flush and close
 * empty it too, so no characters stay pending after either call.
 */
package frames;

import java.io.Writer;

public final class LineBufferedWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    @Override
    public void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            // The newline itself is never appended, so buffer only ever holds the current
            // unfinished line.
            if (c == '\n') {
                flushBuffer();
            } else {
                buffer.append(c);
            }
        }
    }

    @Override
    public void flush() {
        flushBuffer();
    }

    @Override
    public void close() {
        flushBuffer();
    }

    public final void flushBuffer() {
        StringBuilder sb = this.buffer;
        if (sb.length() > 0) {
            sb.toString();
            sb.delete(0, sb.length());
        }
    }
}
