package frames;

import com.selvinex.compress.model.CompressFile;

/** Adds up the sizes of the entries an extraction is to write. */
public final class SizeTracker {
    private long total;

    public void add(CompressFile entry) {
        total += entry.length();
    }

    public long getTotal() {
        return total;
    }

    /** Bytes of the entries written before the one being written: the count starts at none. */
    public long getCompleted() {
        return 0;
    }

    /** Bytes of the entry being written that are not counted yet; none between entries. */
    public long getPending() {
        return 0;
    }
}
