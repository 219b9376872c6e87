package frames;

import android.database.Cursor;

import java.util.List;

/**
 * Collects the rows of a search-index query into a list (ActionRunnable2 kind 23): kind 4 reads
 * the path, name, filetype, size and lastmodified columns into a file entry.
 */
public final class RowCollector {
    private final List rows;
    private final int kind;

    public RowCollector(List rows, int kind) {
        this.rows = rows;
        this.kind = kind;
    }

    public void collect(Cursor cursor) {
        if (kind != 4) {
            throw new IllegalStateException("row kind " + kind);
        }
        BasicFileEntry entry = new BasicFileEntry(cursor.getString(0), FileType.FILE);
        entry.name = cursor.getString(1);
        entry.length = cursor.getLong(3);
        entry.lastModifiedTime = cursor.getLong(4);
        rows.add(entry);
    }
}
