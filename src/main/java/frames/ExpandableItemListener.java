package frames;

/**
 * Told by the result list when a row's tick changes, so the page shows the new selected size.
 */
public interface ExpandableItemListener {
    void updateSizeDisplay(boolean includeHidden);
}
