/*
 * Process-wide singleton whose get returns the value from a delegate built around a new
 * ProvidedConfig, cast to ProvidedConfig.
 */
package frames;

public final class MemoizedConfigProvider implements ValueSupplier2 {
    public static final MemoizedConfigProvider INSTANCE = new MemoizedConfigProvider();

    public final ValueSupplier2 delegate = com.google.common.base.Suppliers.ofInstance(new ProvidedConfig())::get;

    @Override
    public final Object get() {
        return (ProvidedConfig) delegate.get();
    }
}
