package frames;

import java.io.FileFilter;

/** Filters for listing a folder: DEFAULT takes every entry. */
public final class FileFilters {
    public static final FileFilter DEFAULT = file -> true;

    private FileFilters() {
    }
}
