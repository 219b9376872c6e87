/*
 * One TaskListener that handles task state changes in five ways chosen by type, using three
 * untyped slots whose meaning depends on that type. Types 0 and 1 remove entries from TrashManager
 * and post follow-up work; type 2 builds an HTML report for a recipient; type 3 notifies file
 * lists about a changed entry; type 4 opens the pasted item; other types rebuild a count and size
 * summary.
 */
package frames;

import android.app.Activity;
import android.text.TextUtils;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OperationCallback implements TaskListener, TaskHost {

    public final int type;

    public final Object first;

    public final Object second;

    public final Object third;

    public OperationCallback(BaseBrowserFragment baseBrowserFragment, ArrayList arrayList, Collection collection, int i) {
        this.type = i;
        this.third = baseBrowserFragment;
        this.first = arrayList;
        this.second = collection;
    }

    public OperationCallback(int i, Object first, Object second, Object third) {
        this.type = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onEvent(ProgressController progressController, int i, int i2) {
        switch (type) {
            case 0:
                // Types 0 and 1 differ only in the code given to TaskRunnable8; both pass this
                // listener and the collection along.
                TrashManager.instance.markRemoved((ArrayList) first);
                DelayedExecutor.post(new TaskRunnable8(3, this, (Collection) second));
                return;
            case 1:
                TrashManager.instance.markRemoved((ArrayList) first);
                DelayedExecutor.post(new TaskRunnable8(4, this, (Collection) second));
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) second;
                // Only state 4 from a ReportingFileTask is handled: the wrapped listener in first is told
                // first, and a report is built only when ReportInfo names a recipient.
                if (i2 == 4 && (progressController instanceof ReportingFileTask)) {
                    ((TaskListener) first).onEvent(progressController, i, i2);
                    ReportInfo reportInfo = (ReportInfo) progressController.getExtra(ReportInfo.class);
                    String recipient = reportInfo.recipient;
                    if (!TextUtils.isEmpty(recipient)) {
                        ArrayList names = ((ReportingFileTask) progressController).names;
                        // The body lists each task name and then each entry's full path, each
                        // followed by a break, and ends with the details and a fixed sign-off;
                        // names a and b give a;<br></br>b;<br></br> after the first label.
                        StringBuilder builder = StringUtil.builder("<html><body>");
                        builder.append(mainActivity.getString(R.string.u7));
                        for (String name : (ArrayList<String>) names) {
                            builder.append(name);
                            builder.append(";<br></br>");
                        }
                        builder.append(mainActivity.getString(R.string.u8));
                        for (FileEntry entry : (List<FileEntry>) third) {
                            builder.append(entry.getAbsolutePath());
                            builder.append(";<br></br>");
                        }
                        builder.append(mainActivity.getString(R.string.l1)).append(reportInfo.details);
                        builder.append("<br></br><br></br>Thanks, <br></br><br></br>EXAMPLE APPS INC<br></br></body></html>");
                        mainActivity.runOnUiThread(new UiRunnable(15, mainActivity, recipient, builder));
                    }
                }
                return;
            case 3:
                FileEntry fileEntry = (FileEntry) second;
                // On states 4 and 5 with a fragment present, a watched path gets a change notice
                // plus a UI-thread callback, a counted path with a child_count attribute gets a
                // child-change notice, and any other path gets nothing.
                if ((i2 == 5 || i2 == 4) && ((BaseFileFragment) first) != null) {
                    if (!FilePathUtils.isWatchedPath(fileEntry.getPath())) {
                        if (FilePathUtils.isCountedPath(fileEntry.getPath()) && fileEntry.getExtra("child_count") != null) {
                            FileListNotifier.notifyChildrenChanged(fileEntry);
                            return;
                        }
                        return;
                    }
                    FileListNotifier.notifyChanged(fileEntry);
                    ((Activity) third).runOnUiThread(new CallbackRunnable(this, 20));
                    return;
                }
                return;
            case 4:
                if (i2 != 4) {
                    return;
                }
                FileListNotifier.openPath((Activity) first, new File(((FileEntry) second).getAbsolutePath(), (String) ((FileEntry) third).getExtra("item_paste_name")).getAbsolutePath(), null);
                return;
            default:
                ProgressInfo progressInfo = progressController.info;
                StringBuilder sb = (StringBuilder) first;
                Activity activity = (Activity) second;
                if (i2 == 5 || i2 == 4) {
                    // The shared builder is cleared before being refilled, so it holds only the
                    // latest summary of count and formatted size for the UI-thread callback.
                    sb.delete(0, sb.length());
                    sb.append(activity.getString(R.string.ag4)).append(progressInfo.count).append(" ").append(activity.getString(R.string.gz)).append(", ").append(activity.getString(R.string.agf)).append(Formats.formatSize(progressInfo.size));
                    activity.runOnUiThread(new CallbackRunnable(this, 22));
                    return;
                }
                return;
        }
    }

    /**
     * The UI-thread step that onEvent posts for type 3: the file page that showed the changed
     * entry reloads. (The summary types' step has no label in their slots to show it in.)
     */
    @Override
    public final void runTask() {
        if (type == 3) {
            ((BaseFileFragment) first).refresh(false);
        }
    }
}
