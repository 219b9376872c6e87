/*
 * A queue kept in a file as a ring (RingBufferInputStream reads its entries): the entries lie
 * after a header of headerLength bytes, and a position past the file's end goes on right after
 * the header.
 */
package frames;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RingBuffer {
    public final RandomAccessFile file;
    public final int headerLength;
    public final int fileLength;

    public RingBuffer(RandomAccessFile file, int headerLength) throws IOException {
        this.file = file;
        this.headerLength = headerLength;
        this.fileLength = (int) file.length();
    }

    public int wrap(int position) {
        return position < fileLength ? position : headerLength + position - fileLength;
    }

    /** Reads count bytes from position into buffer at offset, going on after the header at the end. */
    public void readInto(int position, int offset, int count, byte[] buffer) throws IOException {
        position = wrap(position);
        file.seek(position);
        int first = Math.min(count, fileLength - position);
        file.readFully(buffer, offset, first);
        if (first < count) {
            file.seek(headerLength);
            file.readFully(buffer, offset + first, count - first);
        }
    }
}
