package frames;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A progress panel of a long file operation: the worker sets total, current and message, and the
 * panel's handler (DispatchHandler kind 7) copies them into the views. Totals above what a
 * ProgressBar holds are shown divided by scale.
 */
public class ProgressPanel {
    public final View root;
    public final ProgressBar progressBar;
    public final TextView messageView;
    public final TextView percentView;
    public final TextView currentSizeView;
    public final TextView totalSizeView;
    /** Counts are byte sizes, shown formatted (else plain numbers). */
    public final boolean formatSizes;
    public CharSequence message;
    public boolean messageLocked;
    public long total;
    public long current;
    public int scale = 1;
    public long startTime;
    public long lastTime;
    public Object currentItem;

    public ProgressPanel(View root, ProgressBar progressBar, TextView messageView, TextView percentView,
            TextView currentSizeView, TextView totalSizeView, boolean formatSizes) {
        this.root = root;
        this.progressBar = progressBar;
        this.messageView = messageView;
        this.percentView = percentView;
        this.currentSizeView = currentSizeView;
        this.totalSizeView = totalSizeView;
        this.formatSizes = formatSizes;
    }

    public void show() {
        root.setVisibility(View.VISIBLE);
    }

    public void hide() {
        root.setVisibility(View.GONE);
    }

    /** current as a percentage of total, 0 while the total is unknown. */
    public static float percentOf(long current, long total) {
        return total <= 0 ? 0f : current * 100f / total;
    }
}
