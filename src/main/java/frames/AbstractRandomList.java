/*
 * Base list that marks RandomAccess and passes false to its superclass.
 */
package frames;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractModifiableList implements RandomAccess {
    protected AbstractRandomList() {
        super(false);
    }
}
