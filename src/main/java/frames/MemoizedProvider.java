/*
 * Singleton supplier that always returns the same SuppliedConfig. That object is created once in
 * the constructor and held by a Guava Suppliers.ofInstance supplier.
 */
package frames;

public final class MemoizedProvider implements ValueSupplier2 {

    public static final MemoizedProvider INSTANCE = new MemoizedProvider();
    public final ValueSupplier2 delegate;

    public MemoizedProvider() {
        this.delegate = com.google.common.base.Suppliers.ofInstance(new SuppliedConfig())::get;
    }

    @Override
    public final Object get() {
        return (SuppliedConfig) this.delegate.get();
    }
}
