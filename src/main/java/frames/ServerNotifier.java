package frames;

import android.net.Uri;

import com.selvinex.filemanager.App;

/**
 * Tells the pages that list servers that a saved server changed: each changed path (or a scheme's
 * root, such as "scannedserver://") goes out as a content change of that URI, which the pages
 * showing it observe.
 */
public final class ServerNotifier {
    private static final ServerNotifier instance = new ServerNotifier();

    private ServerNotifier() {
    }

    public static ServerNotifier getInstance() {
        return instance;
    }

    public void notifyUri(String uri) {
        if (uri == null || App.getInstance() == null) {
            return;
        }
        App.getInstance().getContentResolver().notifyChange(Uri.parse(uri), null);
    }

    public void notifyRemoved(String path) {
        notifyUri(path);
    }

    public void notifyMoved(String from, String to) {
        notifyUri(from);
        notifyUri(to);
    }

    /** path changed, and so did the listing of parent that shows it. */
    public void notifyUpdated(String path, String parent) {
        notifyUri(path);
        notifyUri(parent);
    }
}
