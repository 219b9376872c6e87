/*
 * Shared provider whose get forwards to a delegate built once by wrapping a DefaultProvider.
 */
package frames;

public final class MemoizedProvider3 implements ValueSupplier2 {
    public final ValueSupplier2 delegate = com.google.common.base.Suppliers.ofInstance(new DefaultProvider())::get;
    public static final MemoizedProvider3 INSTANCE = new MemoizedProvider3();

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
