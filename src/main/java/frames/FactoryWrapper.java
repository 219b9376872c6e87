/*
 * Adapts a KeyedFactory to FactoryLike: create hands back the wrapped factory itself and ignores
 * the continuation, while getKey returns the key copied from it. Two wrappers are equal, and hash
 * alike, exactly when their wrapped factories are equal; the key takes no part in this.
 */
package frames;

/**
 * Wrapper class that returns a given factory
 *
 */
public final class FactoryWrapper implements FactoryLike {

    public final KeyedFactory factory;
    public final String key;

    /**
     * Constructor
     * @param factory KeyedFactory object
     */
    public FactoryWrapper(KeyedFactory factory) {
        this.factory = factory;
        // The key is read once here, so a later change to the factory's key is not seen by getKey.
        key = factory.getKey();
    }
    @Override
    public final Object create(kotlin.coroutines.Continuation continuation3) {
        return this.factory;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object objectToCompare) {
        if (this == objectToCompare) return true;
        if (objectToCompare == null || getClass() != objectToCompare.getClass()) return false;
        FactoryWrapper that = (FactoryWrapper) objectToCompare;
        return factory.equals(that.factory);
    }

    @Override
    public final int hashCode() {
        return factory.hashCode();
    }

    @Override
    public final String toString() {
        return "WrapperFactory(" + factory + ')';
    }
}
