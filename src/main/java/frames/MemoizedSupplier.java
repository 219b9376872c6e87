/*
 * Shared single instance whose get casts and returns what its delegate supplies; the delegate is
 * built once around a new MeasurementFlags.
 */
package frames;

public final class MemoizedSupplier implements ValueSupplier2 {
    public static final MemoizedSupplier INSTANCE;
    public final ValueSupplier2 delegate = com.google.common.base.Suppliers.ofInstance(new MeasurementFlags())::get;

    static {
        INSTANCE = new MemoizedSupplier();
    }

    @Override
    public final Object get() {
        return (MeasurementFlags) delegate.get();
    }
}
