package frames;

/**
 * Base class that always passes 0 to IndexedBase's constructor; DEFAULT_FLAGS is 0.
 */
public abstract class AbstractDefaults extends IndexedBase implements IndexedType {
    public static final int DEFAULT_FLAGS;

    protected AbstractDefaults() {
        super(0);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
