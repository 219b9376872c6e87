/*
 * Provides a StreamSource in two forms, chosen by kind. Kind 0 wraps another WrappedSource and
 * runs each close and read between enter and exit of a WatchdogTimeout. When exit reports that the
 * timeout fired, the result becomes a timeout exception. Kind 1 reads from an InputStream straight
 * into the tail segment of a ByteBuffer2 and checks its IoTimeout before each read. wrapped and
 * delegate hold different objects for each kind, and every method casts them according to kind.
 */
package frames;

import java.io.IOException;
import java.io.InputStream;

public final class WrappedSource implements StreamSource {
    public final int kind;
    public final Object wrapped;
    public final Object delegate;

    /**
     * Kind 0: wrapped is the watchdog, and delegate is the inner source whose calls it times.
     */
    public WrappedSource(WatchdogTimeout async_time, WrappedSource wrap_source1) {
        this.kind = 0;
        this.wrapped = async_time;
        this.delegate = wrap_source1;
    }

    /**
     * Kind 1: wrapped is the stream that is read, and delegate is the timeout checked before each
     * read.
     */
    public WrappedSource(InputStream is, IoTimeout timeout) {
        this.kind = 1;

        this.wrapped = is;
        this.delegate = timeout;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    WatchdogTimeout async_time = (WatchdogTimeout) this.wrapped;
                    WrappedSource wrap_source = (WrappedSource) this.delegate;
                    // enter must come before the inner call, and exit must run on every path. The
                    // outer catch calls exit for any throwable that escapes.
                    async_time.enter();

                    try {
                        try {
                            wrap_source.close();
                        } catch (Exception exc) {
                            if (!(exc instanceof IOException)) {
                                throw exc;
                            }
                            IOException exc1 = (IOException) exc;
                            // An IOException is turned into a timeout exception only when exit
                            // reports that the timeout fired. Otherwise the original exception is
                            // rethrown.
                            if (!async_time.exit()) {
                                throw exc1;
                            } else {
                                throw async_time.newTimeoutException(exc1);
                            }
                        }
                    } catch (Throwable exc) {
                        async_time.exit();
                        throw exc;
                    }
                    // The inner call succeeded, but the timeout fired meanwhile, so a timeout
                    // exception without a cause is thrown.
                    if (async_time.exit()) {
                        throw async_time.newTimeoutException((IOException) null);
                    }
                    break;
                default:
                    InputStream stream = (InputStream) this.wrapped;
                    stream.close();
            }
        } catch (Throwable thrown) {
            // Whatever was thrown propagates with its own type, so callers of close still see the
            // original IOException or timeout exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read(ByteBuffer2 byte_buf, long byte_count) {
        try {
            switch (this.kind) {
                case 0:
                    WatchdogTimeout async_time = (WatchdogTimeout) this.wrapped;
                    WrappedSource wrap_source = (WrappedSource) this.delegate;
                    async_time.enter();

                    long result;
                    try {
                        try {
                            result = wrap_source.read(byte_buf, byte_count);
                        } catch (Exception exc) {
                            if (!(exc instanceof IOException)) {
                                throw exc;
                            }
                            IOException exc1 = (IOException) exc;
                            if (!async_time.exit()) {
                                throw exc1;
                            } else {
                                throw async_time.newTimeoutException(exc1);
                            }
                        }
                    } catch (Throwable exc) {
                        async_time.exit();
                        throw exc;
                    }
                    if (async_time.exit()) {
                        throw async_time.newTimeoutException((IOException) null);
                    }
                    return result;
                default:
                    long read_len = 0L;
                    // A count of 0 returns 0 without touching the stream. A negative count is
                    // reported to ValueDispatcher.fail with a message.
                    if (byte_count != 0L) {
                        if (byte_count < 0L) {
                            ValueDispatcher.fail(StringUtils.concat(byte_count, "byteCount < 0: "));
                        } else {
                            try {
                                ((IoTimeout) this.delegate).throwIfReached();
                                BufferSegment segment = byte_buf.writableSegment(1);
                                // At most one segment is filled per call. With limit at 8000 and
                                // byteCount 1000, only 192 bytes are requested.
                                long segment_len = Math.min(byte_count, 8192 - segment.limit);
                                int read_result = ((InputStream) this.wrapped).read(segment.data, segment.limit, (int) segment_len);
                                if (read_result == -1) {
                                    // At end of stream, a tail segment that holds no data is
                                    // unlinked through pop, the result is stored as the buffer's
                                    // head, and the segment is handed to SegmentRecycler. The
                                    // method then returns -1.
                                    if (segment.pos == segment.limit) {
                                        byte_buf.head = segment.pop();
                                        SegmentRecycler.recycle(segment);
                                    }

                                    return -1L;
                                } else {
                                    // Both the segment's limit and the buffer's size grow by the
                                    // number of bytes read, keeping size equal to the bytes held.
                                    segment.limit += read_result;
                                    byte_buf.size += read_result;
                                    return read_result;
                                }
                            } catch (AssertionError error) {
                                // Only an AssertionError that IoUtils.isSocketNameError recognises
                                // is converted to an IOException. Any other AssertionError is
                                // rethrown unchanged.
                                if (IoUtils.isSocketNameError(error)) {
                                    throw new IOException(error);
                                } else {
                                    throw error;
                                }
                            }
                        }

                        return read_len;
                    } else {
                        return 0L;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IoTimeout timeout() {
        // Kind 0 reports the watchdog and kind 1 reports the IoTimeout it was given.
        switch (this.kind) {
            case 0:
                return (WatchdogTimeout) this.wrapped;
            default:
                return (IoTimeout) this.delegate;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + (WrappedSource) this.delegate + ")";
            default:
                return "source(" + (InputStream) this.wrapped + ")";
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
