/*
 * How many items a group holds and how many bytes they take, and the items of a listed group (a plain range lists none).
 */
package frames;

import java.util.Collections;
import java.util.List;

public class ByteRange {
    public final int count;
    public final long size;

    public ByteRange() {
        this(0, 0L);
    }

    public ByteRange(int count, long size) {
        this.count = count;
        this.size = size;
    }

    /** The group's items; a plain range lists none. */
    public List getItems() {
        return Collections.EMPTY_LIST;
    }
}
