/*
 * Handles a click on the storage entry whose path and activity come from the view holder. While
 * any background task is running it only shows a plain-text confirmation dialog and hands the
 * path, activity, volume and item to a ConfirmCallback. When idle, a registered volume is
 * unmounted, removed from the quick panel, its first open fragment closed, marked ejected,
 * announced to listeners and named in a toast. An internal-storage path opens the system settings
 * screen instead, and any other path is only removed from the quick panel and announced. Any
 * exception is printed and swallowed.
 */
package frames;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DeleteFileClickListener implements View.OnClickListener {
    /**
     * Read on every click, so the activity and path reflect the holder at click time rather than
     * at construction.
     */
    public final StorageViewHolder holder;

    public DeleteFileClickListener(StorageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        StorageViewHolder holder = this.holder;
        MainActivity activity = holder.activity;
        String path = holder.path;
        BasicFileEntry fileItem = new BasicFileEntry(path);
        activity.getClass();
        try {
            // A null path ends the click with no dialog, no change and no notification.
            if (path == null) {
                return;
            }
            // A null result means the path is not a registered volume, which sends the idle flow
            // past the unmount branch to the internal-storage or plain-removal cases.
            VolumeInfo virtualFileData = VolumeRegistry.find(path);
            int running = TaskTracker.activeTasks.size();
            // Idle only when activeTasks is empty; with two running tasks, for example, the
            // confirmation dialog is shown and nothing is changed here.
            boolean idle = running == 0;
            // While tasks are active, ask for confirmation instead of acting right away
            if (!idle) {
                String msg = activity.getString(R.string.anh) + "<font size='8px' color='grey'><br /><br />" + activity.getString(R.string.ani) + "</font>";
                kotlin.Lazy lazyInstance = DialogHelper.lazyInstance;
                DialogHelper instance = ReflectionUtils.getDialogHelper();
                String title = activity.getString(R.string.y5);
                // fromHtml(...).toString() drops the font styling, so the dialog gets the two
                // strings as plain text.
                msg = Html.fromHtml(msg).toString();
                ConfirmCallback callback = new ConfirmCallback(1, path, activity, virtualFileData, fileItem);
                instance.getClass();
                DialogHelper.showMessageDialog(activity, title, msg, new ActionRunner(callback, 14));
                return;
            }
            if (virtualFileData != null) {
                // The name is read before unmount so the toast can still show it afterwards.
                String msg = virtualFileData.getName();
                virtualFileData.unmount();
                QuickAccessPanel quickPanel = activity.quickPanel;
                if (quickPanel != null) {
                    quickPanel.removeItem(fileItem);
                }
                ArrayList selectList = activity.fragments;
                // The break means only the first fragment whose current path starts with the
                // volume path is closed; prefix matching also catches a fragment at "/v/sub" for
                // volume "/v".
                for (int i = 0; i < selectList.size(); i++) {
                    BaseFileFragment fragment = (BaseFileFragment) selectList.get(i);
                    if (fragment != null) {
                        if (fragment.getCurrentPath() != null) {
                            if (FileSelectionUtil.isUnderPath(path, fragment.getCurrentPath())) {
                                activity.closeFragment(fragment);
                                break;
                            }
                        }
                    }
                }
                virtualFileData.ejected = true;
                if (activity.fileChangeListeners != null) {
                    ArrayList paths = new ArrayList();
                    BasicFileEntry file = new BasicFileEntry(virtualFileData.getPath());
                    paths.add(file);
                    // Iterating the CopyOnWriteArrayList walks a snapshot, so a listener that
                    // registers or unregisters during notification does not disturb this loop.
                    Iterator it = activity.fileChangeListeners.iterator();
                    while (it.hasNext()) {
                        FileChangeListener l = (FileChangeListener) it.next();
                        l.onFilesChanged(paths);
                    }
                }
                String content = activity.getString(R.string.anj, msg);
                ToastUtils.show(activity, content, Toast.LENGTH_LONG);
                return;
            }
            // Reached only for paths with no registered volume; internal storage is handed to the
            // system settings screen rather than changed here.
            if (FileSelectionUtil.isInternalStorage(path)) {
                Intent intent = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
            QuickAccessPanel quickPanel2 = activity.quickPanel;
            if (quickPanel2 != null) {
                quickPanel2.removeItem(fileItem);
                String msg = "";
                // The toast is shown only when a quick panel exists; without one, listeners are
                // still notified below.
                String content = activity.getString(R.string.anj, msg);
                ToastUtils.show(activity, content, Toast.LENGTH_LONG);
            }
            if (activity.fileChangeListeners != null) {
                ArrayList paths = new ArrayList();
                // Listeners get the clicked path itself, not a volume path as in the unmount
                // branch.
                BasicFileEntry file = new BasicFileEntry(path);
                paths.add(file);
                Iterator it = activity.fileChangeListeners.iterator();
                while (it.hasNext()) {
                    FileChangeListener l = (FileChangeListener) it.next();
                    l.onFilesChanged(paths);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
