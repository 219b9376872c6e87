/*
 * The rows of the cache list: each group row (a ScanState) is followed by its entries while it is
 * open. busy is set while an open/close is applied (ToggleArrowClickListener), loading while the
 * selection is recomputed; CacheTask clears them and redraws the rows.
 */
package frames;

import androidx.recyclerview.widget.RecyclerView;

import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public abstract class FileCacheManager extends RecyclerView.Adapter {
    public final CopyOnWriteArrayList items = new CopyOnWriteArrayList();
    public boolean busy;
    public boolean loading;
    /** The scan's rows (ScanState groups, each followed by its entries), the checked entries by
     *  their count, and the checked entries' total size. */
    public final CopyOnWriteArrayList states = new CopyOnWriteArrayList();
    public final TreeMap selectedStates = new TreeMap();
    public final AtomicLong selectedSize = new AtomicLong();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
