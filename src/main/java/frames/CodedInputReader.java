/*
 * Declares a protobuf reader whose subclasses supply tag, scalar, string and limit reads, while
 * the shared code here skips whole messages and decodes ZigZag values. skipMessage loops over
 * readTag and skipField and uses recursionDepth, which any nested skip also uses, to cap nesting
 * at 100 levels. newStream builds a library CodedInputStream over a byte range and pushes a limit
 * onto it.
 */
package frames;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Abstract protobuf input reader with zig-zag helpers and a depth-limited message skipper.
 */
public abstract class CodedInputReader {
    public Object input;
    /**
     * Current nesting level of skipMessage; it is raised just before each skipField and lowered
     * just after, so it returns to its starting value whenever skipField returns normally.
     */
    public int recursionDepth;

    public abstract int readTag() throws IOException;
    public abstract int readFixed32() throws IOException;
    public abstract long readSFixed64() throws IOException;
    public abstract long readSInt64() throws IOException;
    public abstract long readInt64() throws IOException;
    public abstract boolean isAtEnd() throws IOException;
    public abstract String readString() throws IOException;
    public abstract String readStringRequireUtf8() throws IOException;
    public abstract int readUInt32() throws IOException;
    public abstract int readSInt32() throws IOException;
    public abstract int readEnum() throws IOException;
    public abstract boolean skipField(int currentTag) throws IOException;
    public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;
    public abstract void popLimit(int oldLimit);
    public abstract int getBytesUntilLimit();
    public abstract void checkLastTagWas(int value) throws InvalidProtocolBufferException;
    public abstract int readInt32() throws IOException;
    public abstract int readSFixed32() throws IOException;
    public abstract long readFixed64() throws IOException;
    public abstract boolean readBool() throws IOException;
    public abstract ByteString readBytes() throws IOException;
    public abstract double readDouble() throws IOException;
    public abstract float readFloat() throws IOException;
    public abstract long readUInt64() throws IOException;

    /**
     * Reads tags and skips their fields until a zero tag or a field that cannot be skipped.
     * Throws once the nesting depth reaches 100.
     */
    public final void skipMessage() throws IOException {
        int tag;
        // In the protobuf wire format a tag of 0 marks the end of input, which ends the loop.
        while ((tag = this.readTag()) != 0) {
            // The check comes before the increment, so the call throws when the depth is already
            // 100.
            if (this.recursionDepth >= 100) {
                throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.");
            }
            ++this.recursionDepth;
            boolean result = this.skipField(tag);
            --this.recursionDepth;
            // A false result from skipField ends the message, as happens when an end-group tag is
            // reached.
            if (!result) break;
        }
    }

    /**
     * Wraps a byte range in a stream limited to {@code length} bytes; a rejected limit throws IllegalArgumentException.
     */
    public static androidx.datastore.preferences.protobuf.CodedInputStream newStream(
            byte[] data, int offset, int length, boolean exactLength) {
        androidx.datastore.preferences.protobuf.CodedInputStream stream =
                androidx.datastore.preferences.protobuf.CodedInputStream.newInstance(data, offset, length);
        try {
            // The limit equals length, so reads stop at offset plus length.
            stream.pushLimit(length);
            return stream;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** ZigZag 32-bit decoding. */
    public static int decodeZigZag32(int value) {
        // Example: 3 gives -(1) ^ 1 = -2 and 4 gives -(0) ^ 2 = 2, so odd inputs map to negatives
        // and even inputs to non-negatives. The unsigned shift keeps the top bit from spreading.
        return -(value & 1) ^ (value >>> 1);
    }

    /** ZigZag 64-bit decoding. */
    public static long decodeZigZag64(long value) {
        // Same mapping on 64 bits, with the mask written as 1L so the negation covers all 64 bits;
        // 1L gives -1 and 2L gives 1.
        return -(value & 1L) ^ (value >>> 1);
    }
}
