package frames;

import java.util.Comparator;

/**
 * Orders the file nodes of a listing, ascending or descending; subclasses pick the key and use
 * the helpers here for names, folders and hidden files.
 */
public abstract class BaseComparator implements Comparator<FileNode> {

    /** 1 for ascending, -1 for descending. */
    public int sortOrder;

    public BaseComparator(boolean asc) {
        this.sortOrder = asc ? 1 : -1;
    }

    protected String getName(FileNode node) {
        String name = node == null ? null : node.getName();
        return name == null ? "" : name;
    }

    protected boolean isDirectory(FileNode node) {
        FileType type = node == null ? null : node.getFileType();
        return type != null && type.isDirectory;
    }

    protected boolean isHidden(FileNode node) {
        return getName(node).startsWith(".");
    }

    /** Names in the sort order, case aside. */
    protected int compareNames(String first, String second) {
        return sortOrder * first.compareToIgnoreCase(second);
    }

    /**
     * Folders before files; within one kind, keyOrder (the key of first against second, ascending)
     * in the sort order, and equal keys by name.
     */
    protected int compareByKey(FileNode first, FileNode second, int keyOrder) {
        boolean folder1 = isDirectory(first);
        boolean folder2 = isDirectory(second);
        if (folder1 != folder2) {
            return folder1 ? -1 : 1;
        }
        if (keyOrder != 0) {
            return sortOrder * Integer.signum(keyOrder);
        }
        return compareNames(getName(first), getName(second));
    }
}
