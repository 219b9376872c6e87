/*
 * Sink wrapper that counts the bytes written and enforces a declared body length. Through
 * finishWithError, it reports the finished body to the Exchange exactly once.
 */
package frames;

import java.io.IOException;
import java.net.ProtocolException;

public final class CountingExchangeSink extends okio.ForwardingSink {
    public final okhttp3.internal.connection.Exchange exchange;
    /**
     * A value of -1 means the length is unknown and turns off both the overflow check in write and
     * the exact-length check in close.
     */
    public final long expectedLength;
    public boolean closed;
    public long bytesTransferred;
    public boolean failed;

    public CountingExchangeSink(okhttp3.internal.connection.Exchange exchange, okio.Sink source, long expectedLength) {
        super(source);
        this.exchange = exchange;
        this.expectedLength = expectedLength;
    }

    @Override
    public final void write(okio.Buffer source, long byteCount) {
        if (closed) {ErrorLogger.reportError("closed"); throw new IllegalStateException("closed");}
        // Checked before delegating: with expectedLength 10 and 8 bytes already sent, writing 3
        // throws "expected 10 bytes but received 11" and writes nothing.
        if (expectedLength != -1L && bytesTransferred + byteCount > expectedLength) {
            throw rethrow(new ProtocolException("expected " + expectedLength + " bytes but received " + (bytesTransferred + byteCount)));
        }
        try {
            delegate().write(source, byteCount);
            // Bytes are counted only after the delegate has accepted them.
            this.bytesTransferred += byteCount;
        } catch (Throwable e) {throw rethrow(e instanceof IOException ? finishWithError((IOException) e) : e);}
    }

    @Override public final void flush() {
        try {super.flush();} catch (Throwable e) {throw rethrow(e instanceof IOException ? finishWithError((IOException) e) : e);}
    }

    @Override public final void close() {
        // A repeated close leaves both the delegate and the exchange untouched.
        if (closed) {return;}
        closed = true;
        if (expectedLength != -1L && bytesTransferred != expectedLength) {
            throw rethrow(new ProtocolException("unexpected end of stream"));
        }
        try {
            super.close();
            finishWithError(null);
        } catch (Throwable e) {throw rethrow(e instanceof IOException ? finishWithError((IOException) e) : e);}
    }

    public final IOException finishWithError(IOException e) {
        // The failed flag stops a second report; later calls return their argument unchanged
        // instead of the exchange's result.
        if (failed) {return e;}
        failed = true;
        return exchange.bodyComplete(bytesTransferred, false, true, e);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
