/*
 * The rows of the cache list: each group row (a ScanState) is followed by its entries while it is
 * open. busy is set while an open/close is applied (ToggleArrowClickListener), loading while the
 * selection is recomputed; CacheTask clears them and redraws the rows.
 */
package frames;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class FileCacheManager extends RecyclerView.Adapter {
    public final CopyOnWriteArrayList items = new CopyOnWriteArrayList();
    public boolean busy;
    public boolean loading;

    @Override
    public int getItemCount() {
        return items.size();
    }
}
