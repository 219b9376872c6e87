/*
 * Holds a WrappedValue and uses its string form as its own.
 */
package frames;

public final class DelegatingValue {
    public final WrappedValue delegate;

    public DelegatingValue(WrappedValue delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
