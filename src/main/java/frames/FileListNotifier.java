/*
 * Tells the main screen's file change listeners of a file that changed, or whose children did,
 * once a task on it ended (OperationCallback kind 3); openPath shows a path on the main screen
 * (kind 4: the pasted item).
 */
package frames;

import android.app.Activity;

import com.selvinex.filemanager.MainActivity;

import java.util.Collections;

public final class FileListNotifier {
    private FileListNotifier() {
    }

    public static void notifyChanged(FileEntry entry) {
        notifyPath(entry.getPath());
    }

    public static void notifyChildrenChanged(FileEntry entry) {
        notifyPath(entry.getPath());
    }

    private static void notifyPath(String path) {
        MainActivity activity = MainActivity.instance;
        if (activity == null) {
            return;
        }
        for (Object listener : activity.fileChangeListeners) {
            ((FileChangeListener) listener).onFilesChanged(Collections.singletonList(path));
        }
    }

    public static void openPath(Activity activity, String path, Object extra) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).openPath(path, false);
        }
    }
}
