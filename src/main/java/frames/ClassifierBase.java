package frames;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sorts the files that a DiskScanner finds: the files it accepts become the scan's entries, and
 * their number and bytes add up in matchedCount and matchedSize (DiskScanner adds them).
 */
public abstract class ClassifierBase {
    public final Object matchedCount = new AtomicInteger();
    public final Object matchedSize = new AtomicLong();

    public abstract boolean accepts(FileEntry entry);

    public abstract ResolvedFile classify(FileEntry entry);
}
