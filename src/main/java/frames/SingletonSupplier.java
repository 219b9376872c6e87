/*
 * Supplies one FeatureFlags object per supplier, created at construction, so every get on the
 * shared instance returns that same object.
 */
package frames;

public final class SingletonSupplier implements ValueSupplier2 {
    public final ValueSupplier2 delegate;
    public static final SingletonSupplier instance = new SingletonSupplier();

    @Override
    public Object get() {
        return (FeatureFlags) this.delegate.get();
    }

    public SingletonSupplier() {
        this.delegate = com.google.common.base.Suppliers.ofInstance(new FeatureFlags())::get;
    }
}
