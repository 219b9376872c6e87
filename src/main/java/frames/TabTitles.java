package frames;

/** The titles of a tabbed dialog's tabs, by position, as the dialog that shows them set them. */
public final class TabTitles {
    public static String[] titles = new String[0];

    private TabTitles() {
    }
}
