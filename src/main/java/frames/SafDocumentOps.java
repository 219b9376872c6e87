package frames;

import android.app.Activity;

/**
 * Access to folders for writing. Folders of the device's storage are written directly, so the
 * action runs at once.
 */
public final class SafDocumentOps {
    public static void requestAccess(Activity activity, String path, Runnable action) {
        action.run();
    }

    /** The URI to write the document at the path through: a file of the device's storage is written directly. */
    public static android.net.Uri getDocumentUri(String path, boolean isFolder) {
        return android.net.Uri.fromFile(new java.io.File(path));
    }

    /** Makes the new empty document at the path and gives its URI, or null when it can't be made. */
    public static android.net.Uri createDocumentUri(String path) {
        java.io.File file = new java.io.File(path);
        try {
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
        } catch (java.io.IOException e) {
            return null;
        }
        return android.net.Uri.fromFile(file);
    }
}
