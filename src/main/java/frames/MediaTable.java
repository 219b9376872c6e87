package frames;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One table of the search index (MediaStoreQuery): the files it has indexed, as FileItem rows
 * (path, time, size, media type). Rows may be added while queries read it.
 */
public final class MediaTable {
    public final List<FileItem> rows = new CopyOnWriteArrayList<>();

    public void add(FileItem row) {
        rows.add(row);
    }

    public void clear() {
        rows.clear();
    }
}
