/*
 * Exposes one shared instance whose get returns the delegate's value, cast to DefaultValue.
 */
package frames;

public final class SingletonProvider implements ValueSupplier
{
    public static final SingletonProvider instance = new SingletonProvider();

    public final ValueSupplier delegate = com.google.common.base.e.j(new DefaultValue());

    @Override
    public final Object get() {
        return (DefaultValue)delegate.get();
    }
}
