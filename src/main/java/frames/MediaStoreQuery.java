package frames;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Set;

/**
 * The search index's queries (TrashManager, through BundleSource.query): its table of indexed
 * files (pathTable) and of recently changed ones (recentTable), and the count, total size and
 * items of the rows a filter takes. cancelled stops the indexing that fills the tables.
 * ActionRunnable2 kind 23 pages through the index database's rows of a category (1 images, 2
 * music, 3 videos, 4 documents, 5 APKs, 6 archives) by the where clause in selections.
 */
public final class MediaStoreQuery {
    public final SparseArray<String> selections = new SparseArray<>();
    public FileDatabase database;
    public final MediaTable pathTable = new MediaTable();
    public final MediaTable recentTable = new MediaTable();
    public volatile boolean cancelled;

    public MediaStoreQuery() {
        for (int category = 1; category <= 6; category++) {
            selections.put(category, "filetype=" + category);
        }
    }

    public static QueryFilter createFilter(String path) {
        return new QueryFilter(path);
    }

    public static ScanResult query(QueryFilter filter, MediaTable table, Set excluded) {
        return queryFrom(0, filter, table, excluded);
    }

    /**
     * Counts and sizes every row the filter takes, less the excluded paths; the items are those
     * from the offset-th matching row on.
     */
    public static ScanResult queryFrom(int offset, QueryFilter filter, MediaTable table, Set excluded) {
        ArrayList<FileItem> items = new ArrayList<>();
        int count = 0;
        long size = 0L;
        for (FileItem row : table.rows) {
            if (excluded.contains(row.getFullPath()) || !filter.matches(row)) {
                continue;
            }
            if (count >= offset) {
                items.add(row);
            }
            count++;
            size += row.size;
        }
        return new ScanResult(items, 0, count, size);
    }
}
