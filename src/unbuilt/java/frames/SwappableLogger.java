/*
 * Log sink that forwards every call to a delegate held in an AtomicReference, so the real sink can
 * be swapped at run time while callers keep the same logger object. DEFAULT starts with the no-op
 * provider.
 */
package frames;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class SwappableLogger extends LogSink {
    public static final SwappableLogger DEFAULT = new SwappableLogger(NoOpProvider.INSTANCE);
    public final AtomicReference delegate;

    public SwappableLogger(LogSink sink) {
        this.delegate = new AtomicReference(sink);
    }

    /**
     * Each call reads the current delegate, so a swap takes effect on the next call.
     */
    public final void log(String str, Level level, boolean z) {
        ((LogSink) this.delegate.get()).log(str, level, z);
    }

    public final LogConfig getConfig() {
        return ((LogSink) this.delegate.get()).getConfig();
    }

    public final LogHandler getHandler() {
        return ((LogSink) this.delegate.get()).getHandler();
    }
}
