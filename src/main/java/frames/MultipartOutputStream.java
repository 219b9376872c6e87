/*
 * Writes one file as a multipart/form-data part over the wrapped stream. startFile emits the
 * opening boundary and the part headers. The caller then writes the file bytes through this
 * stream. close appends the closing boundary, closes the underlying stream and runs onFinish. The
 * started flag links these calls: startFile sets it and close clears it.
 */
package frames;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class MultipartOutputStream extends FilterOutputStream {
    public static final ProtoTypeMarker DEFAULT_CALLBACK = new ProtoTypeMarker(28);
    public final DataOutputStream dataOut;
    public final String boundary;
    public FinishCallback onFinish = DEFAULT_CALLBACK;
    public boolean started = false;

    public MultipartOutputStream(final OutputStream out, final String boundary) {
        super(out);
        this.dataOut = new DataOutputStream(out);
        this.boundary = boundary;
    }

    @Override
    public final void close() throws IOException {
        if (this.started) {
            if (!this.started) {
                ErrorLogger.log("File not started.");
                return;
            }

            this.started = false;
            final DataOutputStream dataOut = this.dataOut;
            dataOut.writeBytes("\r\n");
            dataOut.writeBytes("--" + this.boundary + "--\r\n");
            dataOut.flush();
        }

        this.closeStream();
    }

    /**
     * onFinish runs only after super.close() returns, so the callback is skipped if closing
     * throws. Calling this method directly also skips the closing boundary.
     */
    public final void closeStream() throws IOException {
        super.close();
        this.onFinish.run();
    }

    public final void startFile(final String filename) throws IOException {
        if (!this.started) {
            this.started = true;
            final String boundary = this.boundary;
            final DataOutputStream dataOut = this.dataOut;
            dataOut.writeBytes("--" + boundary + "\r\n");
            dataOut.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"" + filename + "\"\r\n");
            dataOut.writeBytes("Content-Type: application/octet-stream\r\n");
            dataOut.writeBytes("\r\n");
            dataOut.flush();
            return;
        }

        // A second startFile without an intervening close only logs a message and writes nothing.
        ErrorLogger.log("File already started.");
    }
}
