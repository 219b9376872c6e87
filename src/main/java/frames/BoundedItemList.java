/*
 * Holds items under a size cap (128 by default) that `replaceWithLimit` enforces by truncation.
 * `snapshot` and `replaceWithLimit` share the instance lock, so a snapshot never sees a
 * half-replaced list.
 */
package frames;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BoundedItemList {
    public final ArrayList items;
    public int limit;

    public BoundedItemList() {
        items = new ArrayList<>();
        limit = 128;
    }

    /**
     * `limit` starts at 0 here, so `replaceWithLimit` keeps nothing until it is set.
     */
    public BoundedItemList(ArrayList arrayList) {
        this.items = arrayList;
    }

    public synchronized List snapshot() {
        return Collections.unmodifiableList(new ArrayList(this.items));
    }

    /**
     * Returns true when the size exceeds `limit`.
     */
    public boolean isUnderLimit() {
        return this.limit < this.items.size();
    }

    public synchronized boolean replaceWithLimit(List list) {
        this.items.clear();
        int size = list.size();
        int limit = this.limit;
        if (size > limit) {
            // Keeps the first `limit` items: 200 items with limit 128 keep indices 0 to 127.
            return this.items.addAll(list.subList(0, limit));
        }
        return this.items.addAll(list);
    }
}
