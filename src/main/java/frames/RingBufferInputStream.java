/*
 * Streams one entry's bytes out of a file-backed RingBuffer. Reading begins four bytes past
 * entry.start, and every position passes through wrap so it continues from the buffer start past
 * the end. remaining counts down from entry.length, and both read methods return -1 once it
 * reaches zero.
 */
package frames;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class RingBufferInputStream extends InputStream {
    public final RingBuffer ringBuffer;

    public int readPosition;
    public int remaining;

    public RingBufferInputStream(RingBuffer buffer, RingBufferEntry entry) {
        this.ringBuffer = buffer;
        // The starting offset is wrapped too, so an entry starting near the end still begins at a
        // valid position.
        this.readPosition = buffer.wrap(entry.start + 4);
        this.remaining = entry.length;
    }

    @Override
    public final int read() throws IOException {
        RingBuffer buffer = this.ringBuffer;
        RandomAccessFile file = buffer.file;
        if (this.remaining == 0) {
            return -1;
        }
        // The single-byte path seeks the file before each byte, since the position advances
        // independently of the file pointer.
        file.seek(this.readPosition);
        int byteRead = file.read();
        this.readPosition = buffer.wrap(this.readPosition + 1);
        this.remaining--;
        return byteRead;
    }

    @Override
    public final int read(byte[] buffer, int offset, int byteCount) throws IOException {
        if (buffer == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buffer, "buffer");
            return 0;
        }
        // OR-ing offset and byteCount is negative if either is negative; a count past the array
        // end also throws.
        if ((offset | byteCount) < 0
                || byteCount > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        if (this.remaining <= 0) {
            return -1;
        }
        // Clamps to what is left: with 10 bytes remaining a 64-byte request returns 10, and the
        // next call returns -1; a count of 0 returns 0.
        if (byteCount > this.remaining) {
            byteCount = this.remaining;
        }
        RingBuffer ring = this.ringBuffer;
        ring.readInto(this.readPosition, offset, byteCount, buffer);
        this.readPosition = ring.wrap(this.readPosition + byteCount);
        this.remaining -= byteCount;
        return byteCount;
    }
}
