/*
 * The filter that lets every entry through (ItemPredicate.EMPTY_FACTORY, which listings use when
 * they filter nothing); kind tells this family's filters apart.
 */
package frames;

public final class EntryFilter implements ItemPredicate {
    public final int kind;

    public EntryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(FileEntry file) {
        return true;
    }
}
