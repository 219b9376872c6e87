/*
 * Scans the recycle bin as one CleanTask. scan returns early if a scan is running or has finished,
 * then notifies the start and lists recycle-bin nodes. Each node is reported as an unselected
 * FileTrashItem with its total size, and progress advances per node before completion is
 * signalled. running and finished come from CleanTask, and finished is never reset here, so a
 * second scan does nothing.
 */
package frames;

import android.content.Context;

import com.selvinex.fileprovider.error.FileProviderException;
import com.github.lorvono.trash.FileTrashItem;
import com.github.lorvono.trash.TrashType;

import java.util.Collections;
import java.util.List;

public class RecycleBinCleaner extends CleanTask {

    public RecycleBinCleaner(Context context, ScanCallback callback) {
        super(context, callback);
    }

    private void scanRecycleBin(int progressBase) {
        List<FileNode> nodes = null;
        try {
            // A listing failure is only printed. nodes stays null, the loop is skipped, and the
            // finish notification is still sent with size 0.
            nodes = RecycleBinFiles.list(null, FileFilters.DEFAULT);
        } catch (FileProviderException e) {
            e.printStackTrace();
        }

        if (nodes != null) {
            int length = nodes.size();
            int index = 0;
            for (FileNode na : nodes) {
                addTrashItem(na);
                index++;
                // Progress is reported for every node, even when addTrashItem returned early
                // because the task was stopped or the type was skipped.
                int progress = computeProgress(progressBase, index, length);
                callback.onProgress(false, progress, na.getPath());
            }
        }
        notifyFinished(false, TrashType.RECYCLE_BIN, 0L);
    }

    private void addTrashItem(FileNode node) {
        if (stopped) {
            return;
        }
        if (callback.isSkipped(TrashType.RECYCLE_BIN)) {
            return;
        }
        FileTrashItem json = new FileTrashItem();
        json.trashType = TrashType.RECYCLE_BIN;
        json.filePath = node.getPath();
        json.mFileName = node.getName();
        json.fileCount = 1;
        json.size = FileIoUtils.getTotalSize(Collections.singletonList(node));
        json.isSelectedDefault = false;
        callback.onItemFound(json);
    }

    @Override
    public void scan(int progressBase) {
        if (running || finished) {
            return;
        }
        notifyStart(TrashType.RECYCLE_BIN);
        running = true;
        finished = false;
        scanRecycleBin(progressBase);
        finished = true;
        running = false;
    }
}
