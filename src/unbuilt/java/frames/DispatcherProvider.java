/*
 * Exposes two JsonSerializer instances held in l44 fields built from LazyInitializer codes 23 and
 * 24.
 */
package frames;

public abstract class DispatcherProvider {
    public static final kotlin.Lazy instanceA = kotlin.LazyKt.lazy(new LazyInitializer(23));
    public static final kotlin.Lazy instanceB = kotlin.LazyKt.lazy(new LazyInitializer(24));

    public static final JsonSerializer getInstanceA() {
        // getInstanceA reads instanceB and getInstanceB reads instanceA. value.getClass() throws
        // NullPointerException if a holder yields null.
        Object value = instanceB.getValue();
        value.getClass();
        return (JsonSerializer) value;
    }

    public static final JsonSerializer getInstanceB() {
        Object value = instanceA.getValue();
        value.getClass();
        return (JsonSerializer) value;
    }
}
