/*
 * Reads bytes in order across a series of ByteBuffers taken from an iterator, without moving the
 * buffers' own positions. nextBuffer loads the next buffer and caches either its backing array and
 * offset or its raw memory address. advancePosition moves a private cursor and calls nextBuffer
 * when the cursor reaches the buffer's limit. The read methods return -1 once bufferIndex equals
 * bufferCount, so bufferCount must match the buffers the iterator yields, and a buffer must be
 * loaded with nextBuffer before the first read. With mode 0, empty buffers are skipped, and any
 * other mode takes each buffer as it comes.
 */
package frames;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    /**
     * Number of buffers; reads report end of stream when bufferIndex reaches this value.
     */
    public int bufferCount;
    public int bufferIndex;
    /**
     * Read cursor within currentBuffer, kept apart from the buffer's own position, which array
     * reads never change.
     */
    public int bufferPosition;
    public byte[] array;
    public int arrayOffset;
    public ByteBuffer currentBuffer;
    /**
     * Chooses between array access through array plus arrayOffset and raw access through address.
     */
    public boolean hasArray;
    /**
     * Native base address of a direct buffer, read from the buffer object at
     * RawMemoryAccess.bufferAddressOffset.
     */
    public long address;
    public Iterator iterator;
    /**
     * Zero makes nextBuffer skip buffers with no remaining bytes; any other value accepts each
     * buffer as is.
     */
    public final int mode;

    public ByteBufferInputStream(int mode) {
        super();
        this.mode = mode;
    }

    public final boolean nextBuffer() {
        if (this.mode != 0) {
            // The index is counted even when the iterator is exhausted, so it can reach
            // bufferCount at the end.
            this.bufferIndex++;
            if (!this.iterator.hasNext()) {
                return false;
            }
            ByteBuffer buffer = (ByteBuffer) this.iterator.next();
            this.currentBuffer = buffer;
            this.bufferPosition = buffer.position();
            if (this.currentBuffer.hasArray()) {
                this.hasArray = true;
                this.array = this.currentBuffer.array();
                this.arrayOffset = this.currentBuffer.arrayOffset();
                return true;
            }
            this.hasArray = false;
            this.address = RawMemoryAccess.memory.getLong(this.currentBuffer, RawMemoryAccess.bufferAddressOffset);
            this.array = null;
            return true;
        }
        // skips buffers that have nothing left to read
        do {
            this.bufferIndex++;
            if (!this.iterator.hasNext()) {
                return false;
            }
            this.currentBuffer = (ByteBuffer) this.iterator.next();
        } while (!this.currentBuffer.hasRemaining());
        // The cursor starts at the buffer's current position, so bytes before that position are
        // never read.
        this.bufferPosition = this.currentBuffer.position();
        if (this.currentBuffer.hasArray()) {
            this.hasArray = true;
            this.array = this.currentBuffer.array();
            this.arrayOffset = this.currentBuffer.arrayOffset();
            return true;
        }
        this.hasArray = false;
        this.address = RawMemoryAccess.memory.getLong(this.currentBuffer, RawMemoryAccess.bufferAddressOffset);
        this.array = null;
        return true;
    }

    public final void advancePosition(int count) {
        if (this.mode != 0) {
            int currentPosition = this.bufferPosition + count;
            this.bufferPosition = currentPosition;
            // The check is for equality, not greater-than, so callers must never advance past the
            // limit; read(byte[], int, int) keeps to this by clamping to the bytes left.
            if (currentPosition == this.currentBuffer.limit()) {
                nextBuffer();
                return;
            }
            return;
        }
        int currentPosition2 = this.bufferPosition + count;
        this.bufferPosition = currentPosition2;
        if (currentPosition2 == this.currentBuffer.limit()) {
            nextBuffer();
        }
    }

    @Override
    public final int read() {
        if (this.mode != 0) {
            if (this.bufferIndex == this.bufferCount) {
                return -1;
            }
            if (this.hasArray) {
                // Masking with 255 maps the signed byte to 0..255, so byte -1 becomes 255 and -1
                // stays reserved for end of stream.
                int res = this.array[this.bufferPosition + this.arrayOffset] & 255;
                advancePosition(1);
                return res;
            }
            int res = RawMemoryAccess.memory.getByte((long) this.bufferPosition + this.address) & 255;
            advancePosition(1);
            return res;
        }
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        if (this.hasArray) {
            int res = this.array[this.bufferPosition + this.arrayOffset] & 255;
            advancePosition(1);
            return res;
        }
        int res = RawMemoryAccess.memory.getByte((long) this.bufferPosition + this.address) & 255;
        advancePosition(1);
        return res;
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        if (this.mode != 0) {
            if (this.bufferIndex == this.bufferCount) {
                return -1;
            }
            // At most the rest of the current buffer is copied, so one call never spans two
            // buffers; for example, 4 bytes left and length 10 returns 4.
            int min = Math.min(this.currentBuffer.limit() - this.bufferPosition, length);
            if (this.hasArray) {
                System.arraycopy(this.array, this.bufferPosition + this.arrayOffset, bytes, offset, min);
                advancePosition(min);
                return min;
            }
            // For a direct buffer, the buffer's position is moved to the cursor for the bulk get
            // and then restored, leaving its visible state unchanged.
            int position = this.currentBuffer.position();
            this.currentBuffer.position(this.bufferPosition);
            this.currentBuffer.get(bytes, offset, min);
            this.currentBuffer.position(position);
            advancePosition(min);
            return min;
        }
        if (this.bufferIndex == this.bufferCount) {
            return -1;
        }
        int min2 = Math.min(this.currentBuffer.limit() - this.bufferPosition, length);
        if (this.hasArray) {
            System.arraycopy(this.array, this.bufferPosition + this.arrayOffset, bytes, offset, min2);
            advancePosition(min2);
            return min2;
        }
        int position2 = this.currentBuffer.position();
        this.currentBuffer.position(this.bufferPosition);
        this.currentBuffer.get(bytes, offset, min2);
        this.currentBuffer.position(position2);
        advancePosition(min2);
        return min2;
    }
}
