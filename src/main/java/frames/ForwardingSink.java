/*
 * Every Sink operation goes unchanged to the one delegate given at construction. A subclass
 * overrides only the calls it needs to change and calls super for the rest.
 */
package frames;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * A {@link Sink} which forwards calls to another. Useful for subclasses which wish to decorate
 * a {@link Sink}.
 */
public abstract class ForwardingSink implements Sink {
    private final Sink delegate;

    public ForwardingSink(Sink delegate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Returns the same delegate as delegate(); both accessors read the one field.
     */
    public final Sink _deprecated_delegate() {
        return delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    public final Sink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Shows the subclass name around the delegate's text, so nested wrappers print as a chain
        // such as Outer(Inner(...)).
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // A null source fails here with Kotlin's null-parameter exception before reaching the
        // delegate.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }
}
