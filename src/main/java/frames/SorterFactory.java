package frames;

import java.util.Comparator;

/**
 * Builds the comparator for a display config: sort mode 0 by name, 1 by extension, 2 by size,
 * 3 by date; sort order 0 ascending, any other descending.
 */
public final class SorterFactory {
    private SorterFactory() {
    }

    public static Comparator<FileEntry> create(FolderDisplayConfig config) {
        Comparator<FileEntry> sorter;
        switch (config.sortMode) {
            case 1:
                sorter = Comparator.comparing((FileEntry e) -> String.valueOf(FilePathUtils.getExtension(e.getName())).toLowerCase())
                        .thenComparing(e -> e.getName().toLowerCase());
                break;
            case 2:
                sorter = Comparator.comparingLong(FileEntry::length);
                break;
            case 3:
                sorter = Comparator.comparingLong(FileEntry::lastModified);
                break;
            default:
                sorter = Comparator.comparing((FileEntry e) -> e.getName().toLowerCase());
        }
        return config.sortOrder == 0 ? sorter : sorter.reversed();
    }
}
