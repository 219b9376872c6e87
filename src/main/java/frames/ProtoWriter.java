/*
 * Closeable writer of numbered fields that covers longs, doubles, strings, bytes and bare tags,
 * plus an explicit flush.
 */
package frames;

import java.io.Closeable;

public interface ProtoWriter extends Closeable {

    void writeInt64(int index, long value);

    void writeBytes(int index, byte[] value);

    void writeTag(int index);

    void writeDouble(int index, double value);

    void writeString(int index, String value);

    void flushWriter();
}
