/*
 * Refreshes the home-screen widgets, the dashboard and the storage widget (WidgetUpdater actions 0
 * and 1), with the primary storage's figures, as the storage service's notification shows them
 * (ScheduleUpdateTask); the dispatchers (kind 0, the storage service as context) and the widgets'
 * providers queue it on DelayedExecutor.
 */
package frames;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

public final class WidgetUpdateTask implements Runnable {
    public final WidgetFactory factory;
    public final Context service;
    public final int kind;

    public WidgetUpdateTask(WidgetFactory factory, Context service, int kind) {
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
        // Each widget kind takes the figures; a kind with no widget placed takes nothing.
        new WidgetUpdater(factory, service, figures, 0).run();
        new WidgetUpdater(factory, service, figures, 1).run();
    }
}
