/*
 * An HTTP/2 connection as its reader task sees it: once reading ends, the task closes it with the
 * code for the connection, the code for its open streams and the read error, if any.
 */
package frames;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public interface Http2Session {
    void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause);
}
