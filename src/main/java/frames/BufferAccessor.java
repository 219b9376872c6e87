/*
 * Index-addressed access to a set of buffers. It covers copying and comparing ranges, searching,
 * moving data through ByteBuffers, per-index timestamps, values and limits, clearing, flushing,
 * size, readiness, mode and accessors for payload, header and snapshot.
 */
package frames;

import java.nio.ByteBuffer;

public interface BufferAccessor {
    void copyRange(int sourceIndex, int sourceOffset, int targetIndex, int targetOffset, int length);

    int compareRange(int first, int second);

    int findFirst(int start, int end, int value);

    void readBuffer(int index, ByteBuffer buffer);

    void writeBuffer(int index, ByteBuffer buffer);

    void removeAt(int index);

    void seekTo(int position);

    void setTimestamps(int index, long startUs, long endUs);

    void setIndex(int index, int value);

    void setLimit(int index, int limit);

    void clearAll();

    void flush();

    int size();

    boolean isReady();

    Object getPayload();

    Object getHeader();

    Object getSnapshot();

    void setMode(int mode);

    void overlapAdd(int frameCount, int channelCount, int outPosition, int rampDownPosition, int rampUpPosition);
}
