package frames;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Rows of one detail tab: the name, and below it the status, process or size.
 */
public final class ComponentAdapter extends RecyclerView.Adapter<ComponentAdapter.Holder> {
    public final int tabType;
    public final ArrayList<Object> items = new ArrayList<>();

    public ComponentAdapter(int tabType) {
        this.tabType = tabType;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ComponentUiItem item = (ComponentUiItem) this.items.get(position);
        holder.name.setText(item.name);
        String detail = item.status != null ? item.status : item.process;
        holder.detail.setText(item.size > 0 ? android.text.format.Formatter.formatShortFileSize(holder.itemView.getContext(), item.size) : detail);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView detail;

        public Holder(View view) {
            super(view);
            this.name = view.findViewById(android.R.id.text1);
            this.detail = view.findViewById(android.R.id.text2);
        }
    }
}
