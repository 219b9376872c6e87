package frames;

import com.selvinex.compress.model.CompressFile;

/** Adds up the sizes of the entries an extraction is to write, and of those it has written. */
public final class SizeTracker {
    private long total;
    private long completed;

    public void add(CompressFile entry) {
        total += entry.length();
    }

    public void complete(long bytes) {
        completed += bytes;
    }

    public long getTotal() {
        return total;
    }

    public long getCompleted() {
        return completed;
    }

    /** Bytes of the entry being written that are not counted yet; none between entries. */
    public long getPending() {
        return 0;
    }
}
