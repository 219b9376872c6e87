package frames;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * Fills a result card in the background, by kind: 15 the cleaner card, whose content shows the size
 * of the app's cache folders that the cleaner frees.
 */
public final class HolderTask implements Runnable {
    public final ItemViewHolder holder;
    public final int kind;

    public HolderTask(ItemViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 15) {
            return;
        }
        Context context = holder.itemView.getContext();
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String text = Formatter.formatShortFileSize(context, size);
        ThreadUtils.runOnUiThread(() -> holder.contentView.setText(text));
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0L;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0L;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
