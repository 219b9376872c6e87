/*
 * Fluent hashing sink: each put method feeds data and returns a Hasher for chaining, and hash()
 * yields the result as a HashCode.
 */
package frames;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public interface Hasher extends com.google.common.hash.PrimitiveSink {
    Hasher putBuffer(ByteBuffer byteBuffer);

    Hasher putByte(byte b);

    Hasher putBytes(byte[] bytes);

    Hasher putBytesRange(int start, int length, byte[] bytes);

    Hasher putInt(int i);

    Hasher putLong(long j);

    Hasher putString(CharSequence charSequence, Charset charset);

    com.google.common.hash.HashCode hash();
}
