/*
 * Format entry that also records a loading flag; the constructor passes position before label to
 * the superclass.
 */
package frames;

public final class FlaggedFormat extends FormatEntry {
    public boolean mLoading;

    public FlaggedFormat(int id, int type, String label, int position, boolean loading) {
        super(id, type, position, label);
        this.mLoading = loading;
    }
}
