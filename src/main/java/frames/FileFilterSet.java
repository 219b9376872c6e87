package frames;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters that an archive or remote folder listing of the image viewer goes through, after
 * those of the parent set (none when null).
 */
public final class FileFilterSet {
    public final FileFilterSet parent;
    public final List<Object> filters = new ArrayList<>();

    public FileFilterSet(FileFilterSet parent) {
        this.parent = parent;
    }

    public void addFilter(Object filter) {
        filters.add(filter);
    }
}
