/*
 * The primary storage's current figures for StorageService's notification, read on the calling
 * thread (its refresh, ScheduleUpdateTask kind 28, and RunnableDispatchTask kinds 19 and 21, which
 * run on the background executor): used and total bytes, abnormal when less than a tenth of the
 * storage is free, the level at which Android itself reports low storage.
 */
package frames;

import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import com.selvinex.filemanager.App;

public final class ValueSource {
    private ValueSource() {
    }

    public static NetworkCallbackTarget current() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = statFs.getTotalBytes();
        long used = total - statFs.getAvailableBytes();
        int percent = total > 0 ? (int) (used * 100 / total) : 0;
        NetworkCallbackTarget figures = new NetworkCallbackTarget();
        figures.percent = percent;
        figures.progress = percent;
        figures.percentText = String.valueOf(percent);
        figures.usedText = Formatter.formatFileSize(App.appContext, used);
        figures.totalText = Formatter.formatFileSize(App.appContext, total);
        figures.abnormal = statFs.getAvailableBytes() * 10 < total;
        return figures;
    }
}
