/*
 * A ScanResult that also keeps a reference to its list of items. The no-argument form uses the
 * shared immutable empty list.
 */
package frames;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends ScanResult {
    public final List items;

    public ItemList() {
        items = Collections.EMPTY_LIST;
    }

    public ItemList(AbstractList abstractList, int i, long j) {
        // The second ScanResult argument is always 0, and i and j are passed through unchanged.
        super(abstractList, 0, i, j);
        this.items = abstractList;
    }
}
