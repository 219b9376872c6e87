/*
 * Buffers bytes bound for a FileOutputStream in a 65536-byte array borrowed from a ByteArrayPool,
 * and writes the array out whenever it fills or on flush. close flushes, always closes the file,
 * and then gives the array back to the pool.
 */
package frames;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPooledOutputStream extends OutputStream {

    public byte[] buffer;

    /**
     * Count of pending bytes at the start of buffer; between calls it stays below buffer.length,
     * because a full buffer is written out at once.
     */
    public int count;

    public final FileOutputStream out;

    public final ArrayPool pool;

    public BufferedPooledOutputStream(FileOutputStream fileOutputStream, ArrayPool arrayPool) {
        this.out = fileOutputStream;
        this.pool = arrayPool;
        this.buffer = arrayPool.get(65536, byte[].class);
    }

    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.out;
        try {
            flush();
        } finally {
            fileOutputStream.close();
        }
        byte[] buf = this.buffer;
        if (buf != null) {
            // Setting buffer to null after returning it keeps a second close from putting the same
            // array into the pool twice.
            this.pool.put(buf);
            this.buffer = null;
        }
    }

    public final void flush() throws IOException {
        FileOutputStream fileOutputStream = this.out;
        int i = this.count;
        if (i > 0) {
            fileOutputStream.write(this.buffer, 0, i);
            this.count = 0;
        }
        fileOutputStream.flush();
    }

    public final void write(int i) throws IOException {
        byte[] buf = this.buffer;
        int i2 = this.count;
        this.count = i2 + 1;
        buf[i2] = (byte) i;
        // Only a buffer that has just filled is written; for example the 65536th byte triggers the
        // write and resets count to 0.
        if (i2 + 1 != buf.length || i2 + 1 <= 0) {
            return;
        }
        this.out.write(buf, 0, i2 + 1);
        this.count = 0;
    }

    public final void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    public final void write(byte[] data, int i, int i2) throws IOException {
        int i3 = 0;
        do {
            int i4 = i2 - i3;
            int i5 = i + i3;
            int i6 = this.count;
            FileOutputStream fileOutputStream = this.out;
            // With an empty buffer and at least a buffer's worth left, the bytes skip the copy.
            // For example, with count 100 a write of 70000 copies 65436 bytes and writes the full
            // buffer out, then copies the remaining 4564, which stay pending.
            if (i6 == 0 && i4 >= this.buffer.length) {
                fileOutputStream.write(data, i5, i4);
                return;
            }
            int chunk = Math.min(i4, this.buffer.length - i6);
            System.arraycopy(data, i5, this.buffer, this.count, chunk);
            int i7 = this.count + chunk;
            this.count = i7;
            i3 += chunk;
            byte[] buf = this.buffer;
            if (i7 == buf.length && i7 > 0) {
                fileOutputStream.write(buf, 0, i7);
                this.count = 0;
            }
        } while (i3 < i2);
    }
}
