/*
 * Comparator for file entries that returns 0 for two equal ExactSortKey entries and otherwise uses
 * the extension-aware ordering of its superclass.
 */
package frames;

public final class TypeAwareComparator extends ExtensionAwareComparator {
    public TypeAwareComparator(boolean ignoreCase) {
        super(ignoreCase);
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Both arguments must be FileEntry instances, or the cast throws ClassCastException.
        return this.compareFilePaths((FileEntry) o1, (FileEntry) o2);
    }

    @Override
    public final int compareFilePaths(FileEntry a, FileEntry b) {
        if (!(a instanceof ExactSortKey) || !(b instanceof ExactSortKey)) {
            return super.compareFilePaths(a, b);
        }
        if (a.equals(b)) {
            return 0;
        }
        return super.compareFilePaths(a, b);
    }
}
