package frames;

/** A popup's display choices: the view type it shows and the sort mode and order picked in it. */
public class DisplaySettings {
    public int viewType;
    public int sortMode;
    public int sortOrder;
}
