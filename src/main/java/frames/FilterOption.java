package frames;

/** A filter that a filter panel offers for preview (FilterClickListener). */
public class FilterOption {
}
