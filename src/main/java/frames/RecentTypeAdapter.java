/*
 * The rows of the recent page's type chooser (TypeChooserDialog): each type a checkbox with its
 * label. Ticking a row marks the item, keeps the ticked ones in checked, in list order, and tells
 * the callback (which updates the select-all box).
 */
package frames;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.selvinex.filemanager.module.recent.entity.RecentFileSelectTypeItem;

import java.util.ArrayList;
import java.util.List;

public final class RecentTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List items;
    public List checked;
    public CheckedItemListener callback;
    private RecyclerView recyclerView;

    /** Ticks or clears every type. */
    public void setAllChecked(boolean value) {
        checked = new ArrayList();
        for (Object item : items) {
            ((RecentFileSelectTypeItem) item).isChecked = value;
            if (value) {
                checked.add(item);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        recyclerView = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox box = new CheckBox(context);
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(box) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckBox box = (CheckBox) holder.itemView;
        RecentFileSelectTypeItem item = (RecentFileSelectTypeItem) items.get(position);
        box.setOnCheckedChangeListener(null);
        box.setText(item.name);
        box.setChecked(item.isChecked);
        box.setOnCheckedChangeListener((button, value) -> {
            item.isChecked = value;
            checked = new ArrayList();
            for (Object each : items) {
                if (((RecentFileSelectTypeItem) each).isChecked) {
                    checked.add(each);
                }
            }
            if (callback != null) {
                callback.onItemChecked(recyclerView, button, holder.getBindingAdapterPosition(), value);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
