package frames;

/** Shows what the chosen filter and item give; refresh draws it again (FilterClickListener). */
public abstract class FilterPreview {
    public FilterOption selectedFilter;
    public FilterItem selectedItem;

    public abstract void refresh(boolean animate, boolean reload);
}
