/*
 * Abstract list base marked RandomAccess whose constructor always passes false to
 * AbstractModifiableList.
 */
package frames;

import java.util.RandomAccess;

public abstract class RandomAccessList extends AbstractModifiableList implements RandomAccess {

    protected RandomAccessList() {
        super(false);
    }
}
