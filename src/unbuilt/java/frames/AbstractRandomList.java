/*
 * Base list that marks RandomAccess and passes false to its superclass.
 */
package frames;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends BaseMutableList implements RandomAccess {
    protected AbstractRandomList() {
        super(false);
    }
}
