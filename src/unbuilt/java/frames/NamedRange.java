/*
 * Builds a range from three ints and a string through the base class, and keeps a reference to its
 * owning media session holder.
 */
package frames;

public final class NamedRange extends BaseRange {
    public final MediaSessionHolder owner;

    public NamedRange(MediaSessionHolder owner, int i, int i2, int i3, String str) {
        super(i, i2, i3, str);
        this.owner = owner;
    }
}
