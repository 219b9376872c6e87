package frames;

/**
 * Receives an item together with its position.
 *
 */
public interface ItemPositionCallback {
    /**
     * @param vh the view holder item of the item itself.
     * @param pos the position of the item.
     */
    public void onPositionChanged(ViewHolderItem vh, int pos);
}
