/*
 * Comparator for FileEntry items that puts parent entries first, then directories ordered by name,
 * then files ordered by size with the name as tie-breaker. The direction field from ScreenRef reverses
 * only the size comparison; compareNames handles names.
 */
package frames;

public final class FileSizeComparator extends ScreenRef {
    public FileSizeComparator(boolean ascending) {
        super(ascending);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        FileEntry first = (FileEntry) obj;
        FileEntry second = (FileEntry) obj2;
        String name1 = ScreenRef.nameOf(first);
        String name2 = ScreenRef.nameOf(second);
        boolean isDir1 = first.getFileType().isDirectory;
        boolean isDir2 = second.getFileType().isDirectory;
        boolean isParent1 = ScreenRef.isParentEntry(first);
        boolean isParent2 = ScreenRef.isParentEntry(second);
        // A parent entry sorts before any non-parent entry, whatever the direction field says.
        if (!isParent1 && isParent2) {
            return 1;
        }
        if (isParent1 && !isParent2) {
            return -1;
        }
        if (isDir1 && isDir2) {
            return compareNames(name1, name2);
        }
        // Files are ordered by size, falling back to the name on equal sizes
        if (!isDir1 && !isDir2) {
            long length1 = first.length();
            long length2 = second.length();
            if (length1 == length2) {
                return compareNames(name1, name2);
            }
            // With direction 1, comparing a 10-byte file to a 5-byte file returns 1, so smaller files
            // come first.
            if (length1 > length2) {
                return this.direction;
            }
            return this.direction * -1;
        }
        // Reaching this point means exactly one entry is a directory, and the directory sorts
        // first.
        if (isDir1 || !isDir2) {
            return -1;
        }
        return 1;
    }
}
