/*
 * Handles a click on a download row. Only a task with status 4 reacts: its saved target is opened,
 * or, when a local target no longer exists, a toast naming the task's title is shown instead.
 */
package frames;

import android.view.View;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.download.XfDownloadActivity;
import com.selvinex.fileprovider.error.FileProviderException;

public final class DownloadClickListener implements View.OnClickListener {
    /**
     * Despite its name, this holds the adapter; the activity is read from it on each click.
     */
    public final DownloadAdapter activity;
    public final DownloadTask task;

    public DownloadClickListener(DownloadAdapter adapter, DownloadTask task) {
        this.activity = adapter;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        XfDownloadActivity activity = this.activity.activity;
        DownloadTask download = this.task;
        // Clicks on tasks in any other status are ignored.
        if (download.getStatus() != 4) {
            return;
        }

        try {
            if (false) {
                throw (FileProviderException) null;
            } else {
                String target = download.getExtras().optString("target");
                if (FileSelectionUtil.isLocalPath(target) && !FileService.getInstance().exists(target)) {
                    ToastUtils.show(activity, activity.getString(R.string.a2f, download.getExtras().optString("title")), 0);
                    return;
                }

                // The target is passed as both arguments after the null. A FileProviderException
                // thrown while opening is swallowed without a message.
                FileOpener.open(activity, null, target, target);
                return;
            }
        } catch (FileProviderException e) {
            return;
        }
    }
}
