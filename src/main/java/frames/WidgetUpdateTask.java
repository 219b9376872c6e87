/*
 * Refreshes the storage widget with the primary storage's figures, as the storage service's
 * notification shows them (ScheduleUpdateTask); the dispatchers queue it on DelayedExecutor.
 */
package frames;

import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import com.github.bravotix.StorageService;

public final class WidgetUpdateTask implements Runnable {
    public final WidgetFactory factory;
    public final StorageService service;
    public final int kind;

    public WidgetUpdateTask(WidgetFactory factory, StorageService service, int kind) {
        this.factory = factory;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = statFs.getTotalBytes();
        long used = total - statFs.getAvailableBytes();
        NetworkCallbackTarget figures = new NetworkCallbackTarget();
        figures.percent = total > 0 ? (int) (used * 100 / total) : 0;
        figures.usedText = Formatter.formatFileSize(service, used);
        figures.totalText = Formatter.formatFileSize(service, total);
        // WidgetUpdater's default action is the storage widget.
        new WidgetUpdater(factory, service, figures, 1).run();
    }
}
