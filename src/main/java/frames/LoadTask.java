/*
 * A load run off the main thread, created with a kind (see the lambdas convention in README):
 * kind 0 reads the recent page's files (RecentFilesAdapter) from MediaStore and hands them to the
 * adapter on the main thread unless it was cancelled. ExecutorUriLoader's kinds 1 and 2 get their
 * case when it comes in.
 */
package frames;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.selvinex.filemanager.App;

import java.util.ArrayList;

public final class LoadTask implements Runnable {
    /** At most this many recent files are listed. */
    public static final int LIMIT = 500;

    public final int kind;
    public final Object owner;
    public final Object input;
    public volatile boolean cancelled;

    public LoadTask(int kind, Object owner, Object input) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("LoadTask kind " + kind);
        }
        RecentFilesAdapter adapter = (RecentFilesAdapter) owner;
        ArrayList files = loadRecentFiles(adapter.context, adapter.filterMode == 2 ? adapter.packageNames : null);
        if (!cancelled) {
            adapter.handler.post(() -> adapter.deliver(this, files));
        }
    }

    /** The files changed since the list was cleared, newest first; packages, when given, filter them. */
    private ArrayList loadRecentFiles(Context context, ArrayList packages) {
        long clearedSeconds = ClockSync.getPreferences(App.instance).getLong("key_log_clear_time", 0L) / 1000L;
        ArrayList files = new ArrayList();
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                    MediaStore.MediaColumns.DATE_MODIFIED + ">? AND " + MediaStore.Files.FileColumns.MEDIA_TYPE + "!=?",
                    new String[]{String.valueOf(clearedSeconds), "0"},
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext() && files.size() < LIMIT && !cancelled) {
                String path = cursor.getString(0);
                if (path != null && (packages == null || packages.isEmpty() || inPackages(path, packages))) {
                    files.add(new BasicFileEntry(path));
                }
            }
        } catch (RuntimeException e) {
            // A provider that refuses the query leaves the list empty.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return files;
    }

    private static boolean inPackages(String path, ArrayList packages) {
        for (Object name : packages) {
            if (path.contains("/" + name + "/")) {
                return true;
            }
        }
        return false;
    }
}
