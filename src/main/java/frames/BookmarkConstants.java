package frames;

/** Keys of the bookmark store (BookmarkLoader, BookmarkManager). */
public final class BookmarkConstants {
    /** The preferences file of the bookmarks, and the key their loaded list is shared under. */
    public static final String KEY_BOOKMARKS = "bookmarks";

    private BookmarkConstants() {
    }
}
