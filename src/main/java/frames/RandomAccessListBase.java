/*
 * Abstract list base marked RandomAccess, so generic code may use indexed access instead of
 * iterators.
 */
package frames;

import java.util.RandomAccess;

public abstract class RandomAccessListBase extends AbstractModifiableList implements RandomAccess {

    /**
     * Constructor for use by subclasses.
     */
    protected RandomAccessListBase() {
      super(false);
    }
}
