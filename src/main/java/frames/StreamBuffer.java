/*
 * An input stream that a transfer fills from another thread: write hands it a chunk, finish ends
 * it; read waits for the next chunk and gives -1 once all are read after finish.
 */
package frames;

import java.io.InputStream;
import java.util.concurrent.LinkedBlockingQueue;

public final class StreamBuffer extends InputStream {
    private static final byte[] END = new byte[0];
    private final LinkedBlockingQueue<byte[]> chunks = new LinkedBlockingQueue<>();
    private byte[] chunk;
    private int position;

    public void write(byte[] data) {
        if (data.length > 0) {
            chunks.add(data);
        }
    }

    public void finish() {
        chunks.add(END);
    }

    @Override
    public int read() {
        byte[] one = new byte[1];
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (chunk == END) {
            return -1;
        }
        if (chunk == null || position == chunk.length) {
            try {
                chunk = chunks.take();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return -1;
            }
            position = 0;
            if (chunk == END) {
                return -1;
            }
        }
        int count = Math.min(length, chunk.length - position);
        System.arraycopy(chunk, position, buffer, offset, count);
        position += count;
        return count;
    }
}
