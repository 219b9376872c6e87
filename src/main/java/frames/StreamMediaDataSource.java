/*
 * Adapts a seekable byte stream to MediaDataSource so platform media code can read at arbitrary
 * offsets. readAt keeps the stream's current offset in position and seeks only when a request
 * starts elsewhere. After any failure it sets position to -1, which forces a seek on the next
 * read.
 */
package frames;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    public final SeekableByteOrderedDataInputStream stream;
    public long position;

    public StreamMediaDataSource(SeekableByteOrderedDataInputStream stream) {
        this.stream = stream;
    }

    @Override
    public final int readAt(long pos, byte[] buffer, int offset, int size) {
        SeekableByteOrderedDataInputStream seekableByteOrderedDataInputStream = this.stream;
        InputStream inputStream = seekableByteOrderedDataInputStream.b;
        if (size == 0) {
            return 0;
        }
        try {
            if (pos < 0) {
                return -1;
            }
            if (position != pos) {
                // Rejects a forward jump past the bytes the stream reports available. With
                // position 100 and 50 available, any pos of 150 or more returns -1. When position
                // is -1, this check is skipped and the seek is tried.
                if (position >= 0 && pos >= position + inputStream.available()) {
                    return -1;
                }
                seekableByteOrderedDataInputStream.seekTo(pos);
                position = pos;
            }
            // Clamps the request so the read never asks for more than is available.
            if (size > inputStream.available()) {
                size = inputStream.available();
            }
            int read = seekableByteOrderedDataInputStream.read(buffer, offset, size);
            if (read >= 0) {
                position += (long) read;
                return read;
            }
        } catch (IOException ignored) {
        }
        position = -1L;
        return -1;
    }

    @Override
    public final long getSize() {
        // -1 tells MediaDataSource users that the size is unknown.
        return -1L;
    }

    @Override
    public final void close() {
    }
}
