/*
 * Reads binary data from an in-memory byte array and serves both InputStream and DataInput calls.
 * It also reads points, rectangles, colours, transforms and a metafile header. Every byte goes
 * through read(), which takes the next byte at position unless the active entry of a stack of byte
 * limits is used up, so callers can confine reads to one record. Multi-byte values are built from
 * unsigned bytes in the order set by littleEndian. Running out of data is reported to
 * ErrorReporter, and the call returns 0, null or an empty string rather than throwing.
 */
package frames;

import android.graphics.Point;

import com.reader.office.java.awt.Color;
import com.reader.office.java.awt.Dimension;
import com.reader.office.java.awt.Rectangle;
import com.reader.office.java.awt.geom.AffineTransform;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class OrderedDataInput extends InputStream implements DataInput {
    public byte[] buffer;
    /**
     * Stack of remaining byte limits; bitStackIndex marks the active entry, and -1 means no limit
     * applies.
     */
    public int[] bitCounts;
    public int bitStackIndex;
    public RenderContext renderContext;
    public ProcessFileLock stringPool;
    public FileInputStream file;
    /**
     * Header parsed by readHeader, kept so later calls return it without reading again.
     */
    public MetafileHeader cachedHeader;
    /**
     * Number of bytes in buffer that count as data; reads at or past it give -1.
     */
    public int bufferLength;
    /**
     * When true, multi-byte values take their lowest byte first.
     */
    public boolean littleEndian;
    public int position;
    /**
     * The static block fills these with 1, 2, 4 … 128 and with 1, 3, 7 … 255.
     */
    public static final int[] POWERS_OF_TWO = new int[8];
    public static final int[] LOW_BIT_MASKS = new int[8];

    static {
        int bit = 1;
        int mask = 1;
        for (int i = 0; i < 8; i++) {
            POWERS_OF_TWO[i] = bit;
            LOW_BIT_MASKS[i] = mask;
            bit <<= 1;
            mask = (mask << 1) + 1;
        }
    }

    /**
     * Reads x, then y, as two 32-bit ints in the current byte order.
     */
    public final Point readPoint() {
        int x = readInt();
        int y = readInt();
        return new Point(x, y);
    }

    public final Point[] readPoints(int nPoints) {
        // Each point takes 8 bytes, so 10 points need at least 80 unread bytes; negative counts
        // also fail.
        if (!fitsRemaining(nPoints, 8)) {
            ErrorReporter.reportEndOfStream();
            return null;
        }
        Point[] points = new Point[nPoints];
        for (int i = 0; i < nPoints; i++) {
            points[i] = readPoint();
        }
        return points;
    }

    public final Point[] readShortPoints(int nPoints) {
        // These points use 16-bit coordinates, so each takes 4 bytes.
        if (!fitsRemaining(nPoints, 4)) {
            ErrorReporter.reportEndOfStream();
            return null;
        }
        Point[] points = new Point[nPoints];
        for (int i = 0; i < nPoints; i++) {
            short left = readShort();
            short top = readShort();
            points[i] = new Point(left, top);
        }
        return points;
    }

    public final Rectangle readRectangle() {
        int left = readInt();
        int top = readInt();
        // Stored as left, top, right, bottom; e.g. 10, 20, 110, 70 becomes a 100 by 50 rectangle
        // at (10, 20).
        int width = readInt() - left;
        int height = readInt() - top;
        return new Rectangle(left, top, width, height);
    }

    /**
     * Returns the rest of the active limited block, which uses up that limit. Once the limit is at
     * 0, pops it and returns null.
     */
    public final byte[] readNextBlock() {
        int i = this.bitStackIndex;
        if (i >= 0) {
            int remaining = this.bitCounts[i];
            if (remaining > 0) {
                return readByteArrayChecked(remaining);
            }
            if (remaining < 0) {
                // A negative count is only logged, and the entry is then popped like an empty one.
                System.err.println("ByteCountInputStream: Internal Error");
            }
            this.bitStackIndex--;
        }
        return null;
    }

    /**
     * Reads directly from buffer and ignores the limit stack.
     */
    public final int readBufferedByte() {
        int i = this.position;
        if (i >= this.bufferLength) {
            return -1;
        }
        byte[] data = this.buffer;
        this.position = i + 1;
        // Masking with 255 keeps a byte such as 0xFF at 255 instead of -1, which would look like
        // end of data.
        return data[i] & 255;
    }

    public final byte[] readBytes(int count) {
        // The size check counts only bytes left in buffer, not the active limit. If that limit
        // runs out partway, readByte reports it and the remaining entries are 0.
        if (!fitsRemaining(count, 1)) {
            ErrorReporter.reportEndOfStream();
            return null;
        }
        byte[] result = new byte[count];
        for (int i = 0; i < count; i++) {
            result[i] = readByte();
        }
        return result;
    }

    /**
     * Unlike readBytes, returns null as soon as read() gives -1, including when the block limit is
     * used up.
     */
    public final byte[] readByteArrayChecked(int count) {
        if (!fitsRemaining(count, 1)) {
            ErrorReporter.reportEndOfStream();
            return null;
        }
        byte[] result = new byte[count];
        for (int i = 0; i < count; i++) {
            int b = read();
            if (b < 0) {
                ErrorReporter.reportEndOfStream();
                return null;
            }
            result[i] = (byte) b;
        }
        return result;
    }

    public final Color readColor() {
        // Reads red, green and blue in argument order, then drops a fourth byte, so each colour
        // takes 4 bytes.
        Color color = new Color(readUnsignedByte(), readUnsignedByte(), readUnsignedByte());
        readByte();
        return color;
    }

    // Reads the header on first use and caches it.
    public final MetafileHeader readHeader() throws UnsupportedEncodingException {
        if (this.cachedHeader == null) {
            MetafileHeader header = new MetafileHeader();
            // The first unsigned int is read and dropped.
            readUnsignedInt();
            // Total header size in bytes, used at the end to skip whatever the parsed fields did
            // not consume.
            int cbDrawingData = (int) readUnsignedInt();
            header.bounds = readRectangle();
            header.frame = readRectangle();
            byte[] signatureBytes = readBytes(4);
            header.signature = signatureBytes == null ? "" : new String(signatureBytes);
            int frameCount = (int) readUnsignedInt();
            // The upper 16 bits become versionMajor and the lower 16 bits versionMinor; e.g.
            // 0x00010002 gives 1 and 2.
            header.versionMajor = frameCount >> 16;
            header.versionMinor = frameCount & 65535;
            header.fileSize = (int) readUnsignedInt();
            header.recordCount = (int) readUnsignedInt();
            header.handleCount = readUnsignedShort();
            // The unsigned short between handleCount and lenName is dropped.
            readUnsignedShort();
            int lenName = (int) readUnsignedInt();
            int lenStruct = (int) readUnsignedInt();
            header.paletteEntryCount = (int) readUnsignedInt();
            header.deviceSize = readDimension();
            header.millimeterSize = readDimension();
            // 88 bytes are consumed so far: two ints, two 16-byte rectangles, 4 signature bytes,
            // three ints, two shorts, three ints and two 8-byte dimensions.
            int bytesRead = 88;
            // A longer struct adds two dropped ints and the OpenGL flag, reaching 100 bytes;
            // beyond 100 it adds a micrometer size, reaching 108.
            if (lenStruct > 88) {
                readUnsignedInt();
                readUnsignedInt();
                header.openGl = ((int) readUnsignedInt()) != 0;
                bytesRead = 100;
                if (lenStruct > 100) {
                    header.micrometerSize = readDimension();
                    bytesRead = 108;
                }
            }
            // Skips struct bytes beyond the known fields. If lenStruct claims fewer bytes than
            // were read, it is raised to the real count so the total below is right.
            if (bytesRead < lenStruct) {
                skipBytes(lenStruct - bytesRead);
            } else {
                lenStruct = bytesRead;
            }
            // The description follows the struct and holds lenName UTF-16 characters of two bytes
            // each.
            header.description = readFixedString(lenName);
            // Bytes consumed so far; e.g. lenStruct 108 and lenName 10 give 128, so a
            // cbDrawingData of 140 skips 12 more bytes.
            int bytesRead2 = lenStruct + (lenName * 2);
            if (bytesRead2 < cbDrawingData) {
                skipBytes(cbDrawingData - bytesRead2);
            }
            this.cachedHeader = header;
        }
        return this.cachedHeader;
    }

    public final Dimension readDimension() {
        return new Dimension(readInt(), readInt());
    }

    /**
     * Each entry is one byte widened to 0–255, not a 4-byte int. Returns null if the bytes or the
     * block limit run out.
     */
    public final int[] readIntArray(int count) {
        if (!fitsRemaining(count, 1)) {
            ErrorReporter.reportEndOfStream();
            return null;
        }
        int[] array = new int[count];
        for (int i = 0; i < count; i++) {
            int b = read();
            if (b < 0) {
                ErrorReporter.reportEndOfStream();
                return null;
            }
            array[i] = b;
        }
        return array;
    }

    @Override
    public final int read() {
        int i = this.bitStackIndex;
        if (i == -1) {
            return readBufferedByte();
        }
        int[] counts = this.bitCounts;
        // With a limit active, returns -1 once the limit reaches 0 even if buffer holds more
        // bytes.
        int count = counts[i];
        if (count <= 0) {
            return -1;
        }
        // The limit drops before the byte is fetched, so it still shrinks by one when buffer is
        // already exhausted.
        counts[i] = count - 1;
        return readBufferedByte();
    }

    @Override
    public final int read(byte[] array, int offset, int length) throws IOException {
        if (array == null) {
            // Throwing null raises a NullPointerException for a null array.
            throw null;
        } else if (offset < 0 || length < 0 || length > array.length - offset) {
            ReadBoundsErrors.j();
            return 0;
        } else if (length == 0) {
            return 0;
        } else {
            // -1 is returned only when not even one byte is available. Later bytes stop at the
            // first -1, so fewer than length bytes may be copied.
            int first = read();
            if (first == -1) {
                return -1;
            }
            array[offset] = (byte) first;
            int numberOfBytesCopied = 1;
            while (numberOfBytesCopied < length) {
                int next = read();
                if (next == -1) {
                    break;
                }
                array[offset + numberOfBytesCopied] = (byte) next;
                numberOfBytesCopied++;
            }
            return numberOfBytesCopied;
        }
    }

    @Override
    public final boolean readBoolean() {
        return readUnsignedByte() != 0;
    }

    @Override
    public final byte readByte() {
        int data = read();
        if (data >= 0) {
            return (byte) data;
        }
        // End of data is reported, and the caller gets 0 just as for a real zero byte.
        ErrorReporter.reportEndOfStream();
        return 0;
    }

    @Override
    public final char readChar() {
        char character;
        int ch1 = readUnsignedByte();
        int ch2 = readUnsignedByte();
        // Little-endian treats the first byte as the low half; e.g. bytes 0x41, 0x00 give 'A'
        // little-endian and 0x4100 big-endian.
        if (this.littleEndian) {
            character = (char) ((ch2 << 8) + ch1);
        } else {
            character = (char) ((ch1 << 8) + ch2);
        }
        return character;
    }

    @Override
    public final double readDouble() {
        // The bit pattern comes from readLong, so it follows the current byte order.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] dst) throws IOException {
        readFully(dst, 0, dst.length);
    }

    @Override
    public final void readFully(byte[] dst, int offset, int byteCount) throws IOException {
        if (byteCount >= 0) {
            int bytesCopied = 0;
            // Loops because read may return fewer bytes than asked. A -1 partway is reported, and
            // dst is left partly filled.
            while (bytesCopied < byteCount) {
                int byteCountCopied = read(dst, offset + bytesCopied, byteCount - bytesCopied);
                if (byteCountCopied < 0) {
                    ErrorReporter.reportEndOfStream();
                    return;
                }
                bytesCopied += byteCountCopied;
            }
            return;
        }
        ReadBoundsErrors.j();
    }

    @Override
    public final int readInt() {
        int ch1 = readUnsignedByte();
        int ch2 = readUnsignedByte();
        int ch3 = readUnsignedByte();
        int ch4 = readUnsignedByte();
        // Bytes 01 02 03 04 give 0x04030201 little-endian and 0x01020304 big-endian. Missing bytes
        // count as 0.
        if (this.littleEndian) {
            return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
        }
        return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
    }

    @Override
    public final String readLine() throws IOException {
        // Always throws; this reader offers no line reading.
        throw new IOException("ByteOrderInputStream.readLine() is deprecated and not implemented.");
    }

    @Override
    public final long readLong() {
        long r1 = (long) readInt();
        long r3 = (long) readInt();
        if (this.littleEndian) {
            // In little-endian the second int forms the high half. Masking the low int with
            // 0xFFFFFFFF stops its sign bit from spreading into the high half.
            return (r3 << 32) + (r1 & 4294967295L);
        }
        return (r1 << 32) + (r3 & 4294967295L);
    }

    @Override
    public final short readShort() {
        int ch1 = readUnsignedByte();
        int ch2 = readUnsignedByte();
        if (this.littleEndian) {
            // The cast keeps 16 bits, so bytes 0xFF, 0xFF give -1.
            return (short) ((ch2 << 8) + ch1);
        }
        return (short) ((ch1 << 8) + ch2);
    }

    @Override
    public final String readUTF() throws IOException {
        // The standard modified-UTF-8 decoder reads its length prefix through this reader's
        // readUnsignedShort, so that prefix follows littleEndian too.
        return DataInputStream.readUTF(this);
    }

    @Override
    public final int readUnsignedByte() {
        int data = read();
        if (data >= 0) {
            return data;
        }
        ErrorReporter.reportEndOfStream();
        return 0;
    }

    @Override
    public final int readUnsignedShort() {
        int ch1 = readUnsignedByte();
        int ch2 = readUnsignedByte();
        if (this.littleEndian) {
            return (ch2 << 8) + ch1;
        }
        return (ch1 << 8) + ch2;
    }

    /**
     * Uses longs so that values above 2^31-1 stay positive; e.g. FF FF FF FF gives 4294967295
     * rather than -1.
     */
    public final long readUnsignedInt() {
        long ch1 = (long) readUnsignedByte();
        long ch2 = (long) readUnsignedByte();
        long ch3 = (long) readUnsignedByte();
        long ch4 = (long) readUnsignedByte();
        if (this.littleEndian) {
            return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
        }
        return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
    }

    @Override
    public final long skip(long byteCount) {
        // Moves position with no bounds check and without charging the block limit, and always
        // reports the full count. A negative count moves backward, and a position past
        // bufferLength makes reads return -1.
        this.position = (int) (((long) this.position) + byteCount);
        return byteCount;
    }

    @Override
    public final int skipBytes(int byteCount) {
        int totalSkipped = 0;
        long skipped = 0;
        // Because skip always grants the full request, one pass finishes. A count of 0 or less
        // skips nothing and returns 0.
        while (totalSkipped < byteCount) {
            long skipped2 = skip(((long) byteCount) - skipped);
            int skipped3 = (int) skipped2;
            if (skipped3 <= 0) {
                return totalSkipped;
            }
            totalSkipped += skipped3;
            skipped = skipped2;
        }
        return totalSkipped;
    }

    // Reads a UTF-16LE string of fixed length, cut at the first null character.
    public final String readFixedString(int count) throws UnsupportedEncodingException {
        // count is in characters, so 2*count bytes must remain; otherwise an empty string is
        // returned.
        if (!fitsRemaining(count, 2)) {
            ErrorReporter.reportEndOfStream();
            return "";
        }
        int length = count * 2;
        byte[] data = readByteArrayChecked(length);
        if (data == null) {
            return "";
        }
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (data[i] == 0 && data[i + 1] == 0) {
                length = i;
                break;
            } else {
                i += 2;
            }
        }
        return new String(data, 0, length, "UTF-16LE");
    }

    public final AffineTransform readAffineTransform() {
        // Java evaluates the six arguments left to right, so the floats are read in parameter
        // order.
        return new AffineTransform(readFloat(), readFloat(), readFloat(), readFloat(), readFloat(), readFloat());
    }

    private boolean fitsRemaining(int count, int elementSize) {
        // Divides the bytes left by the element size instead of multiplying count, so a large
        // count cannot overflow; e.g. 10 bytes left at size 4 allows 2 elements. A position past
        // bufferLength counts as 0 left.
        return count >= 0 && count <= Math.max(0, this.bufferLength - this.position) / elementSize;
    }
}
