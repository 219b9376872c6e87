package frames;

import java.util.Comparator;

/**
 * Orders the file entries of a listing, ascending or descending; subclasses pick the key and use
 * the helpers here for names, hidden files and the parent ("..") row.
 */
public abstract class ScreenRef implements Comparator {

    /** 1 for ascending, -1 for descending. */
    public final int direction;

    public ScreenRef(boolean ascending) {
        this.direction = ascending ? 1 : -1;
    }

    /** The entry's name, or null for no entry. */
    public static String nameOf(FileEntry entry) {
        return entry == null ? null : entry.getName();
    }

    public static boolean isHidden(FileEntry entry) {
        String name = nameOf(entry);
        return name != null && name.startsWith(".");
    }

    /** True for the row that leads up to the parent folder. */
    public static boolean isParentEntry(FileEntry entry) {
        return "..".equals(nameOf(entry));
    }

    /** Names in the listing's direction, case aside. */
    protected int compareNames(String first, String second) {
        return direction * first.compareToIgnoreCase(second);
    }
}
