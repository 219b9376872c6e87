package frames;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.common.widget.dialog.vh.AbstractDialogViewHolder;

/**
 * The rows of a CustomAlertDialog's list: each item of the builder is shown by the holder class
 * registered for its view type (a PrefOption names its own, other items are text rows), the row at
 * selectedIndex is bound as selected, and a tap goes to itemListener.
 */
public class ItemsAdapter extends RecyclerView.Adapter<AbstractDialogViewHolder> {
    /** View type of a plain item: the text row of the builder's default holders. */
    private static final int TEXT_TYPE = 1;

    public CustomAlertDialogBuilder builder;
    public int selectedIndex = -1;
    public DialogList.OnItemClickListener itemListener;

    @Override
    public int getItemCount() {
        return builder == null || builder.items == null ? 0 : builder.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = builder.items.get(position);
        return item instanceof PrefOption ? ((PrefOption) item).viewType : TEXT_TYPE;
    }

    @Override
    public AbstractDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class type = (Class) builder.viewHolderTypes.get(viewType);
        try {
            return (AbstractDialogViewHolder) type.getConstructor(ViewGroup.class).newInstance(parent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no holder for view type " + viewType, e);
        }
    }

    @Override
    public void onBindViewHolder(AbstractDialogViewHolder holder, int position) {
        holder.onBindData((DialogList.Item) builder.items.get(position), position == selectedIndex);
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(holder.getAdapterPosition(), holder,
                        v instanceof DialogList.ItemView ? (DialogList.ItemView) v : null);
            }
        });
    }
}
