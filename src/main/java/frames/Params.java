package frames;

import com.github.lorvono.trash.TrashItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The trash manager's list helpers: trash items as list rows, and the order of file groups. */
public final class Params {
    /** Groups of files (lists of FileItem), the group with the most bytes first. */
    public static final Comparator<List> GROUP_COMPARATOR = (a, b) -> Long.compare(sizeOf(b), sizeOf(a));

    /** The last value handed on (DelayedRunnable kind 8). */
    public int value;

    private Params() {
    }

    public void update(int value) {
        this.value = value;
    }

    public static List<TrashEntry> wrapItems(List items) {
        ArrayList<TrashEntry> rows = new ArrayList<>(items.size());
        for (Object item : items) {
            rows.add(new TrashEntry((TrashItem) item));
        }
        return rows;
    }

    private static long sizeOf(List group) {
        long size = 0L;
        for (Object item : group) {
            size += ((FileItem) item).size;
        }
        return size;
    }

    /** Throws unless the parallelism level is positive (TaskQueueBase.limitedParallelism). */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
