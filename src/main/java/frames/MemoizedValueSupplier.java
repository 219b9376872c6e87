package frames;

/** Memoized {@link ValueSupplier}. */
public final class MemoizedValueSupplier implements ValueSupplier {
  public static final Object UNINITIALIZED = new Object();

  public volatile ValueSupplier provider;
  public volatile Object instance = UNINITIALIZED;

  public MemoizedValueSupplier(ValueSupplier provider) {
    this.provider = provider;
  }

  /** Wraps a provider in a {@link MemoizedValueSupplier} if not already wrapped. */
  public static ValueSupplier maybeMemoize(ValueSupplier provider) {
    return (provider instanceof MemoizedValueSupplier) ? provider : new MemoizedValueSupplier(provider);
  }

  /** Wraps a provider in a {@link MemoizedValueSupplier} if not already wrapped. */
  public static MemoizedValueSupplier memoize(ValueSupplier provider) {
    return (provider instanceof MemoizedValueSupplier)
        ? (MemoizedValueSupplier) provider
        : new MemoizedValueSupplier(provider);
  }

  /** Calls the delegate {@link ValueSupplier#getValue} once, under a lock, and caches its result. */
  @Override
  public final Object getValue() {
    Object value = instance;
    if (value == UNINITIALIZED) {
      synchronized (this) {
        value = instance;
        if (value == UNINITIALIZED) {
          value = provider.getValue();
          Object currentValue = instance;

          if (currentValue != UNINITIALIZED && currentValue != value) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentValue
                    + " & "
                    + value
                    + ". This is likely due to a "
                    + "circular dependency.");
          }

          instance = value;
          // The delegate is no longer needed once the value is cached.
          provider = null;
        }
      }
    }
    return value;
  }

}
