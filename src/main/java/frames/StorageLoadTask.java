package frames;

import android.os.StatFs;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Reads the free and total bytes of each storage row's root in the background, then shows them
 * on the main thread (ActionRunnable2 kind 0: the card's sizes, bar and percent).
 */
public final class StorageLoadTask implements Runnable {
    public final StoragePanel panel;
    public final Collection holders;

    public StorageLoadTask(StoragePanel panel, Collection holders) {
        this.panel = panel;
        this.holders = holders;
    }

    @Override
    public void run() {
        for (Object item : new ArrayList(holders)) {
            StorageViewHolder holder = (StorageViewHolder) item;
            long available = 0L;
            long total = 0L;
            try {
                StatFs stat = new StatFs(holder.path);
                available = stat.getAvailableBytes();
                total = stat.getTotalBytes();
            } catch (Exception ignored) {
                // A root that can't be read shows as empty.
            }
            panel.activity.runOnUiThread(new ActionRunnable2(this, new StorageInfo(holder.path, available, total), false));
        }
    }
}
