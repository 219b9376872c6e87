package frames;

/** A panel of filters whose preview, if it has one, shows the chosen filter (FilterClickListener). */
public class FilterPanel {
    public FilterPreview previewController;
}
