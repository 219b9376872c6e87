package frames;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * A byte array read from position up to limit, with big-endian reads. It also serves as a growing
 * buffer: append writes at limit and moves it on.
 */
public final class ByteArrayReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteArrayReader() {
        this.data = new byte[0];
    }

    public ByteArrayReader(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Makes room for size bytes and rewinds, so that the next size bytes can be filled in. */
    public final void reserve(int size) {
        if (this.data.length < size) {
            this.data = new byte[size];
        }
        reset(this.data, size);
    }

    public final void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final void append(byte[] bytes, int length) {
        if (this.data.length < this.limit + length) {
            this.data = Arrays.copyOf(this.data, Math.max(this.limit + length, this.data.length * 2));
        }
        System.arraycopy(bytes, 0, this.data, this.limit, length);
        this.limit += length;
    }

    public final int bytesLeft() {
        return this.limit - this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void skip(int count) {
        this.position += count;
    }

    public final void skipBytes(int count) {
        skip(count);
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public final int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public final long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }

    public final void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(this.data, this.position, buffer, offset, length);
        this.position += length;
    }

    public final String readString(int length, Charset charset) {
        String value = new String(this.data, this.position, length, charset);
        this.position += length;
        return value;
    }
}
