/*
 * StorageService's refresh (kind 28): reads the primary storage's used and total bytes and posts
 * them in the service's notification. The figure turns abnormal when less than a tenth of the
 * storage is free, the level at which Android itself reports low storage.
 */
package frames;

import android.content.Context;
import android.os.StatFs;
import android.text.format.Formatter;

import com.github.bravotix.StorageService;

public final class ScheduleUpdateTask implements Runnable {
    public final Object target;
    public final int kind;

    public ScheduleUpdateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28:
                StorageService service = (StorageService) target;
                service.notifyIfAllowed(figures(service, ValueSource.current()));
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /** The notification's figures for a storage state: used and total bytes, abnormal below a tenth free. */
    public static NetworkCallbackTarget figures(Context context, StatFs statFs) {
        long total = statFs.getTotalBytes();
        long used = total - statFs.getAvailableBytes();
        int percent = total > 0 ? (int) (used * 100 / total) : 0;
        NetworkCallbackTarget figures = new NetworkCallbackTarget();
        figures.percent = percent;
        figures.progress = percent;
        figures.percentText = String.valueOf(percent);
        figures.usedText = Formatter.formatFileSize(context, used);
        figures.totalText = Formatter.formatFileSize(context, total);
        figures.abnormal = statFs.getAvailableBytes() * 10 < total;
        return figures;
    }
}
