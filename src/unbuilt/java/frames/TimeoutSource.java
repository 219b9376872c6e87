/*
 * Wraps a buffered source so every byte read is also copied into a buffered sink, and ties both to
 * an abort callback. Reading to end of stream closes the sink; an IOException while reading, or a
 * close whose drain fails, marks the tee closed and calls timeoutCallback.abort. The closed flag
 * lets only the first of these take effect.
 */
package frames;

import java.io.IOException;

public final class TimeoutSource implements ByteSource {
    public boolean closed;
    public final BufferedByteSource source;
    public final FtpServerManager timeoutCallback;
    public final BufferedByteSink sink;

    public TimeoutSource(BufferedByteSource source, FtpServerManager timeoutCallback, BufferedByteSink sink) {
        this.source = source;
        this.timeoutCallback = timeoutCallback;
        this.sink = sink;
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            boolean reached;
            try {
                // Tries to drain the unread rest through IoUtils.discard with a limit of 100; an
                // IOException is treated the same as a false result.
                reached = IoUtils.discard(this, 100);
            } catch (Exception exception) {
                if (!(exception instanceof IOException)) {
                    throw exception;
                }
                reached = false;
            }
            if (!reached) {
                this.closed = true;
                this.timeoutCallback.abort();
            }
        }
        // The wrapped source is closed after a false result or an IOException too.
        this.source.close();
    }

    @Override
    public final long read(ByteBuffer2 sink, long byteCount) {
        try {
            long bytesRead;
            try {
                bytesRead = this.source.read(sink, byteCount);
            } catch (Exception exception) {
                if (exception instanceof IOException && !this.closed) {
                    this.closed = true;
                    this.timeoutCallback.abort();
                }
                throw exception;
            }
            BufferedByteSink target = this.sink;
            if (bytesRead == -1) {
                if (!this.closed) {
                    this.closed = true;
                    target.close();
                }
                return -1;
            }
            // The bytes just read sit at the tail of sink: with 50 bytes already buffered and 20
            // read, size is 70, so bytes 50 to 69 are copied to the target and emitted.
            long droppedPrefix = sink.size - bytesRead;
            sink.copyTo(target.buffer, droppedPrefix, bytesRead);
            target.emitBuffered();
            return bytesRead;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.source.timeout();
    }

    // Rethrows checked exceptions that the overridden method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
