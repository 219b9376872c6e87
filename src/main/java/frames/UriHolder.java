package frames;

import kotlin.NotImplementedError;

/**
 * Holds what a dialog, a player step or a reader session works with, each value kept as the plain
 * object that its user casts back: the activity, the entry or file, the URL or URIs, the dialog
 * and its lists. The shared instance stands for the finder and open-with screens, which the app
 * left unimplemented: their callers end with the failure that open raises.
 */
public class UriHolder {

    private static volatile UriHolder instance;

    /** The reader session of the book open last. */
    public static UriHolder current;

    public static Object activeHistoryList;

    public static Object activeBookmarkList;

    public final int kind;

    public Object activity;

    public Object book;

    public Object entry;

    public Object file;

    public Object url;

    public Object packageName;

    public Object viewModel;

    public Object callback;

    public Object dialog;

    public Object contentView;

    public Object historyList;

    public Object bookmarkList;

    public Object candidates;

    public Object reachable;

    public Object selected;

    public Object latch;

    private String uri;

    public UriHolder(int kind) {
        this.kind = kind;
    }

    public UriHolder(Object book) {
        this.kind = 0;
        this.book = book;
    }

    public static UriHolder getInstance() {
        if (instance == null) {
            synchronized (UriHolder.class) {
                if (instance == null) {
                    instance = new UriHolder(0);
                }
            }
        }
        return instance;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void open(Object target, Object options) {
        throw new NotImplementedError("An operation is not implemented: open " + target);
    }

    public void openFile(Object activity, String path) {
        throw new NotImplementedError("An operation is not implemented: open " + path);
    }
}
