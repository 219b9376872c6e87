/*
 * Predicate over FileEntry values, which also holds a shared EntryFilter constant.
 */
package frames;

public interface ItemPredicate {

    public static final EntryFilter EMPTY_FACTORY = new EntryFilter(6);

    boolean accept(FileEntry file);
}
