package frames;

import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.util.ArrayList;

/**
 * What a confirmation dialog's positive button does (ActionRunner kind 14 calls onConfirm). Kind 1
 * (DeleteFileClickListener, asked while tasks run): ejects the storage all the same, as the click
 * does when idle: the volume is unmounted and leaves the quick panel, the first page open in it
 * closes, and the listeners and a toast tell of it.
 */
public final class ConfirmCallback {
    public final int kind;
    public final String path;
    public final MainActivity activity;
    public final VolumeInfo volume;
    public final BasicFileEntry item;

    public ConfirmCallback(int kind, String path, MainActivity activity, VolumeInfo volume, BasicFileEntry item) {
        this.kind = kind;
        this.path = path;
        this.activity = activity;
        this.volume = volume;
        this.item = item;
    }

    public void onConfirm() {
        if (kind != 1 || volume == null) {
            return;
        }
        String name = volume.getName();
        volume.unmount();
        if (activity.quickPanel != null) {
            activity.quickPanel.removeItem(item);
        }
        for (BaseFileFragment fragment : new ArrayList<>(activity.fragments)) {
            if (fragment != null && FileSelectionUtil.isUnderPath(path, fragment.getCurrentPath())) {
                activity.closeFragment(fragment);
                break;
            }
        }
        volume.ejected = true;
        ArrayList<BasicFileEntry> paths = new ArrayList<>();
        paths.add(new BasicFileEntry(volume.getPath()));
        for (Object listener : activity.fileChangeListeners) {
            ((FileChangeListener) listener).onFilesChanged(paths);
        }
        ToastUtils.show(activity, activity.getString(R.string.anj, name), Toast.LENGTH_LONG);
    }
}
