/*
 * Exposes one shared instance whose get returns the delegate's value, cast to DefaultValue.
 */
package frames;

public final class SingletonProvider implements ValueSupplier2
{
    public static final SingletonProvider instance = new SingletonProvider();

    public final ValueSupplier2 delegate = com.google.common.base.Suppliers.ofInstance(new DefaultValue())::get;

    @Override
    public final Object get() {
        return (DefaultValue)delegate.get();
    }
}
