/*
 * Reads an HTTP/2 connection's frames one at a time and hands each to the reader task; readNext
 * answers false at the clean end of input, and the first read must find the SETTINGS frame.
 */
package frames;

import java.io.Closeable;
import java.io.IOException;

public interface Http2FrameReader extends Closeable {
    boolean readNext(boolean requireSettings, Http2ReaderTask handler) throws IOException;
}
