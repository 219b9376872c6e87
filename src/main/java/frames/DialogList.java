package frames;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.common.widget.dialog.vh.AbstractDialogViewHolder;
import com.rennenia.common.widget.dialog.vh.TextViewHolder;

import java.util.List;

/** The rows of a list dialog: each item is shown by a text row, and a tap goes to the listener. */
public class DialogList extends RecyclerView.Adapter<AbstractDialogViewHolder> {
    private final List<Item> items;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, AbstractDialogViewHolder holder, ItemView view);
    }

    /** One row's data. */
    public static class Item {
        public CharSequence text;
        public boolean checked;
        public Object data;
        /** A preference option's title and its stored value. */
        public CharSequence title;
        public Object value;

        public Item(CharSequence text) {
            this.text = text;
        }
    }

    /** The root view of a row. */
    public static class ItemView extends FrameLayout {
        public ItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public DialogList(List<Item> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public AbstractDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(AbstractDialogViewHolder holder, int position) {
        holder.onBindData(items.get(position));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), holder, (ItemView) v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
