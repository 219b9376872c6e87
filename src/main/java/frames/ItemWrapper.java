/*
 * Wraps an ItemDelegate as a SelectableItem with a mutable enabled flag that starts false.
 */
package frames;

public final class ItemWrapper implements SelectableItem {
    public final ItemDelegate delegate;
    public boolean enabled;

    public ItemWrapper(ItemDelegate delegate) {
        this.delegate = delegate;
    }
}
