/*
 * Supplies the delegate's value, made once on the first get and kept after (MixedHolder's settings
 * and process info providers).
 */
package frames;

public final class CachedProvider implements ValueSupplier2 {
    private final ValueSupplier2 delegate;
    private volatile boolean made;
    private Object value;

    public CachedProvider(ValueSupplier2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = delegate.get();
                    made = true;
                }
            }
        }
        return value;
    }
}
