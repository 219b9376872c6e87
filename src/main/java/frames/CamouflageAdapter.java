/*
 * The camouflage screen's list: one row per FileItem found under the screen's camouflage path,
 * with its name, size and, in edit mode, a check box. A tap in edit mode selects or unselects the
 * row; a long tap starts edit mode with the row selected (SelectionLongClickListener). The
 * selection maps each position to its item and keeps the total size of the selected items.
 */
package frames;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

public final class CamouflageAdapter extends RecyclerView.Adapter<SelectionViewHolder> {
    public String path;
    public List items = new ArrayList();
    public final TreeMap<Integer, FileItem> selectedItems = new TreeMap<>();
    public final AtomicLong selectedSize = new AtomicLong();
    public boolean editMode;
    /** Told the selected size after each change of the selection. */
    public CamouflageAdapterCallback clickListener;
    /** Its activity enters edit mode on a long tap. */
    public CamouflageAdapterCallback longClickListener;

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camouflage, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        FileItem item = (FileItem) items.get(position);
        holder.name.setText(item.getName());
        holder.size.setText(SizeFormatter.formatSize(item.size));
        holder.check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.check.setChecked(selectedItems.containsKey(position));
        holder.itemView.setOnClickListener(view -> toggle(holder.getAdapterPosition(), item));
        holder.itemView.setOnLongClickListener(new SelectionLongClickListener(this, holder, item));
    }

    private void toggle(int position, FileItem item) {
        if (!editMode || position == RecyclerView.NO_POSITION) {
            return;
        }
        synchronized (selectedItems) {
            if (selectedItems.remove(position) != null) {
                selectedSize.addAndGet(-item.size);
            } else {
                selectedItems.put(position, item);
                selectedSize.addAndGet(item.size);
            }
        }
        notifyItemChanged(position);
        if (clickListener != null) {
            clickListener.onSizeChanged(selectedSize.get());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
