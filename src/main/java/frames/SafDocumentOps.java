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
}
