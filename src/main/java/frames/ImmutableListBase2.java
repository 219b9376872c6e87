/*
 * An abstract random-access list on top of AbstractList that adds only a zero constant.
 */
package frames;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class ImmutableListBase2 extends AbstractList implements RandomAccess {
    public static final int INITIAL_VALUE = 0;

}
