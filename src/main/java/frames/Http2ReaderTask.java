/*
 * Runs the read loop of an HTTP/2 connection. It requires a SETTINGS frame first and reads frames
 * until readNext returns false. It then always closes the connection with codes describing how
 * reading ended, and closes the reader.
 */
package frames;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import kotlin.Unit;

public final class Http2ReaderTask implements kotlin.jvm.functions.Function0 {
    public final Http2Session connection;
    public final Http2FrameReader reader;

    public Http2ReaderTask(Http2Session connection,
                           Http2FrameReader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    @Override
    public final Object invoke() {
        Http2Session connection = this.connection;
        Http2FrameReader reader = this.reader;

        // These defaults remain if an unchecked exception escapes, so the connection is still
        // closed, with INTERNAL_ERROR.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        IOException exception = null;

        try {
            // The connection must start with a SETTINGS frame
            if (!reader.readNext(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }

            // Process frames until session ends
            while (reader.readNext(false, this)) {
                // Frames are processed within the readNext call
            }

            // A clean end of input closes the connection with NO_ERROR and cancels any open
            // streams.
            connectionErrorCode = ErrorCode.NO_ERROR;
            streamErrorCode = ErrorCode.CANCEL;
        } catch (IOException e) {
            exception = e;
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        } finally {
            connection.close(connectionErrorCode, streamErrorCode, exception);
            Closeables.closeQuietly(reader);
        }
        return Unit.INSTANCE;
    }
}
