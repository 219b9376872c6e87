package frames;

import java.util.Collections;
import java.util.List;

/** The first items of a scan index with the index's totals (the analyzer's large-files card). */
public final class TopItems {
    public final int count;
    public final long size;
    public final List items;

    public TopItems(int count, long size, List items) {
        this.count = count;
        this.size = size;
        this.items = items;
    }

    /** No items: the flag only tells this form apart from the full one. */
    public TopItems(int unused) {
        this(0, 0L, Collections.emptyList());
    }
}
