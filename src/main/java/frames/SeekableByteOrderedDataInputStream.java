/*
 * A byte-ordered reader that can jump to an absolute position by marking the stream's start and
 * resetting to that mark whenever it has to move back.
 */
package frames;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream
extends ByteOrderedDataInputStream {
    public SeekableByteOrderedDataInputStream(InputStream in) {
        super(in);
        // mark/reset is required because seekTo rewinds with reset; marking with the largest limit
        // keeps the start reachable however far reading goes.
        if (!in.markSupported()) {
            Checks3.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        b.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(byte[] data) {
        super(data);
        b.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long position) throws IOException {
        // If c is past the target, c is zeroed and the stream reset to the mark, and c(...) gets
        // the full target; otherwise it gets the difference, e.g. c at 10 and a target of 25
        // passes 15.
        if (c > position) {
            c = 0;
            b.reset();
        } else {
            position -= (long)c;
        }
        c((int)position);
    }
}
