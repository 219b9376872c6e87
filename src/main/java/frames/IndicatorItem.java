/*
 * A result group whose row indicator is lit while it is highlighted and open; its leaves are
 * dropped from it once a detail page deleted all their files.
 */
package frames;

public abstract class IndicatorItem extends TrashNode {
    public boolean highlighted;

    public IndicatorItem(TrashNode parent) {
        super(parent);
    }
}
