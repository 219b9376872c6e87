/*
 * What the result list by type does once a clean is confirmed, by kind. Kind 0 (storage access
 * granted) deletes the ticked files and folders off the main thread, then drops them from the
 * list and keeps them as deleted, for the result the screen returns (set here outside the
 * download and recycle modes, whose goBack builds their own); kind 1 asks for storage
 * access. Kinds 2 and 3 end the screen's background scan (RunnableDispatchTask), done or failed.
 */
package frames;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.github.lorvono.space.TrashResultByTypeActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public final class CleanConfirmAction implements Runnable {
    public final TrashResultByTypeActivity activity;
    public final int kind;

    public CleanConfirmAction(TrashResultByTypeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 || kind == 3) {
            // The scan's end (2) or failure (3): the dialog goes and the list shows what was found.
            if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
            if (activity.resultAdapter != null) {
                activity.resultAdapter.notifyDataSetChanged();
            }
            if (activity.cleanButton != null) {
                activity.updateCleanButton();
            }
            return;
        }
        if (kind != 0) {
            activity.requestFeaturePermissions(0, true, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            return;
        }
        final ArrayList<TrashItem> selected = new ArrayList<>(activity.selectedItems);
        new Thread(() -> {
            final ArrayList<TrashItem> deleted = new ArrayList<>();
            for (TrashItem item : selected) {
                if (delete(item.file)) {
                    deleted.add(item);
                }
            }
            activity.runOnUiThread(() -> {
                activity.trashItems.removeAll(deleted);
                activity.selectedItems.clear();
                activity.deletedItems.addAll(deleted);
                activity.totalSize = 0;
                activity.resultAdapter.notifyDataSetChanged();
                activity.updateCleanButton();
                activity.updateSizeText();
                if (!activity.isDownload && !activity.isRecycle) {
                    activity.setResult(Activity.RESULT_OK, deletedResult(activity.deletedItems));
                }
            });
        }).start();
    }

    /**
     * What the clean page's details (its request 0) read back: the paths deleted so far, the size
     * of each and their total.
     */
    static Intent deletedResult(ArrayList<TrashItem> deleted) {
        ArrayList<String> paths = new ArrayList<>();
        long[] sizes = new long[deleted.size()];
        long total = 0L;
        for (int i = 0; i < sizes.length; i++) {
            paths.add(deleted.get(i).file.getAbsolutePath());
            sizes[i] = deleted.get(i).size;
            total += sizes[i];
        }
        return new Intent().putStringArrayListExtra("extra_file_path_deleted", paths)
                .putExtra("extra_file_size_deleted", sizes).putExtra("extra_size_deleted", total);
    }

    /** Deletes the file, or the folder with all it holds; true once it is gone. */
    public static boolean delete(File file) {
        File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
