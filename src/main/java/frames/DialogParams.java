/*
 * The batch rename task (ActionRunner kind 10): renames each file in its folder to the name
 * stored on the item under "item_rename_new_name", counting the files as it goes. Mode 1 is the
 * rename of a list of files.
 */
package frames;

import android.app.Activity;

import java.io.File;
import java.util.List;

public class DialogParams extends TaskManager {
    public Object resultCallback;
    public Object errorCallback;
    public Object cancelCallback;
    public int mode;
    public Activity activity;
    public List files;
    /** The folder that the files are shown in. */
    public String targetPath;
    /** What the progress dialog shows. */
    public final ProgressInfo progressInfo = progress;

    public void setStateListener(TaskListener listener) {
        addStateListener(listener);
    }

    /** Starts the renames, on a new thread when async. */
    public void execute(boolean async) {
        start(async);
    }

    @Override
    public boolean execute() {
        progress.totalCount = files.size();
        boolean allRenamed = true;
        for (int i = 0; i < files.size(); i++) {
            if (isCancelled()) {
                return false;
            }
            FileItem item = (FileItem) files.get(i);
            String newName = (String) item.getExtra("item_rename_new_name");
            File from = new File(item.getFullPath());
            if (newName != null && !newName.equals(from.getName())) {
                File to = new File(from.getParentFile(), newName);
                if (to.exists() || !from.renameTo(to)) {
                    allRenamed = false;
                }
            }
            progress.count = i + 1;
            progress.currentName = newName;
        }
        return allRenamed;
    }
}
