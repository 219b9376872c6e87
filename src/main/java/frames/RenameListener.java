/*
 * The OK of the rename prompt (TaskRunnable6's rename action): renames the file in its folder to
 * the typed name and reloads the main screen's page.
 */
package frames;

import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.io.File;

public final class RenameListener implements NameInputListener {
    public final FileItem item;
    public final MainActivity activity;
    /** The folder that the main screen shows. */
    public final String path;

    public RenameListener(FileItem item, MainActivity activity, String path) {
        this.item = item;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public boolean onNameEntered(String name) {
        if (name == null || name.trim().isEmpty()) {
            return false;
        }
        File from = new File(item.getFullPath());
        if (name.equals(from.getName())) {
            return true;
        }
        File to = new File(from.getParentFile(), name);
        if (to.exists() || !from.renameTo(to)) {
            ToastUtils.show(activity, R.string.akp, Toast.LENGTH_SHORT);
            return false;
        }
        activity.refreshContent(true);
        return true;
    }
}
