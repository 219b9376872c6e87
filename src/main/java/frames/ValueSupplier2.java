package frames;

/**
 * Supplies a value.
 *
 */
public interface ValueSupplier2 {

    /**
     * @return the value.
     */
    public Object get();
}
