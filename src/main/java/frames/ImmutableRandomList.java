/*
 * Base for immutable lists that declare RandomAccess, which lets generic algorithms use
 * index-based loops.
 */
package frames;

import java.util.RandomAccess;

public abstract class ImmutableRandomList extends AbstractImmutableList implements RandomAccess
{
    protected ImmutableRandomList() {
        super(false);
    }
}
