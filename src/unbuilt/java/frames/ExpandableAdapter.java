/*
 * Shows groups and their children in one flat RecyclerView list, items, where a group's children,
 * held in childrenMap, sit directly after it only while it is expanded. expand and collapse splice
 * those children in or out, renumber the position field of the rows that moved, and send matching
 * range notifications. Group rows go through the abstract holder methods, while child rows are
 * built and bound as permission rows, which requires this adapter to be a PermissionResultAdapter.
 * With wrapRecycler set, attaching wraps the RecyclerView in a FrameLayout that holds a hidden
 * header above the list.
 */
package frames;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;

import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ExpandableAdapter extends RecyclerView.Adapter {
    /**
     * Maps each group to its children list; expand needs an entry for the group, while collapse
     * treats a missing one as empty.
     */
    public Map childrenMap;
    public FragmentActivity activity;
    /**
     * Visible rows in display order; each item's position field is kept equal to its index here.
     */
    public CopyOnWriteArrayList items;
    public boolean sticky;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public View headerView;
    public FrameLayout headerContainer;
    public GroupViewHolder headerHolder;
    public AdapterHelper helper;
    public boolean wrapRecycler;

    public abstract GroupViewHolder createGroupHolder(ViewGroup parent);
    public abstract void bindGroupHolder(RecyclerView.ViewHolder holder, Comparator map, boolean expanded);

    @Override
    public final int getItemViewType(int position) {
        // Only an item whose class is exactly GroupItem gets type 0; subclasses of GroupItem,
        // children and out-of-range positions all get 1.
        ExpandableItem item = getItem(position);
        if (item == null || item.getClass() != GroupItem.class) {
            return 1;
        }
        return 0;
    }

    public static void collapse(ExpandableAdapter adapter, GroupItem data) {
        CopyOnWriteArrayList list = (CopyOnWriteArrayList) adapter.childrenMap.get(data);
        CopyOnWriteArrayList items = adapter.items;
        int index = items.indexOf(data);
        data.position = index;
        int size;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        // With no children nothing changes, not even the expanded flag.
        if (size > 0) {
            // Meant for an expanded group: the range reported below is the full child count even
            // if some children were not in items. Example: a group at 2 with children at 3 to 5;
            // afterwards the row that was at 6 sits at 3, and the notice covers 3 to 5.
            items.removeAll(list);

            int count = size;
            for (int i = index + 1; i < items.size(); i++) {
                ((ExpandableItem) items.get(i)).position = i;
            }
            adapter.notifyItemRangeRemoved(index + 1, count);
            data.expanded = false;
            adapter.notifyItemChanged(index);
        }
    }

    public static void expand(ExpandableAdapter adapter, GroupItem data) {
        CopyOnWriteArrayList list = (CopyOnWriteArrayList) adapter.childrenMap.get(data);
        CopyOnWriteArrayList items = adapter.items;
        int index = items.indexOf(data);

        data.position = index;
        // No null check: a group without a childrenMap entry throws NullPointerException.
        int size = list.size();
        if (size > 0) {
            int pos = index + 1;
            // Children go in right after the group; for a group at 2 with 3 children they land at
            // 3, 4 and 5.
            for (int i = 0; i < size; i++) {
                ((ChildItem) list.get(i)).position = pos + i;
                items.add(((ChildItem) list.get(i)).position, (ExpandableItem) list.get(i));
            }
            // Renumbering starts at the last inserted child, index plus size, so in that example
            // from 5 onward, fixing the rows pushed down.
            for (int i = index + size; i < items.size(); i++) {
                ((ExpandableItem) items.get(i)).position = i;
            }
            adapter.notifyItemRangeInserted(index + 1, size);
            data.expanded = true;
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final ExpandableItem getItem(int position) {
        CopyOnWriteArrayList items = this.items;
        // Out-of-range positions give null, which getItemViewType maps to type 1 and
        // onBindViewHolder skips.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return (ExpandableItem) items.get(position);
    }

    public final RecyclerView.ViewHolder getHeaderHolder() {
        // Created on first call and reused; it needs headerContainer, so it works only after a
        // wrapping attach. The header gets full width and wrapped height, sits on top of the list
        // and stays invisible.
        if (headerView == null || headerHolder == null) {
            headerHolder = createGroupHolder(null);
            headerView = headerHolder.itemView;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
            if (headerView != null) {
                headerContainer.removeView(headerView);
            }
            headerContainer.addView(headerView, params);
            headerView.bringToFront();
            headerView.setVisibility(View.INVISIBLE);
        }
        return headerHolder;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (!wrapRecycler) {
            return;
        }
        // Swaps the RecyclerView for a FrameLayout at the same index in its parent, reusing its
        // layout params, so the header can overlay the list; the parent must be a ViewGroup.
        ViewGroup parent = (ViewGroup) this.recyclerView.getParent();
        int index = parent.indexOfChild(this.recyclerView);
        ViewGroup.LayoutParams originalParams = this.recyclerView.getLayoutParams();
        headerContainer = new FrameLayout(activity);
        parent.removeView(this.recyclerView);
        headerContainer.addView(this.recyclerView, new FrameLayout.LayoutParams(-1, -1));
        parent.addView(headerContainer, index, originalParams);

        HeaderScrollListener listener = new HeaderScrollListener(this);
        this.recyclerView.addOnScrollListener(listener);
        getHeaderHolder();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return createGroupHolder(parent);
        }
        // Every non-group row is a permission row inflated from layout b_ with the
        // PermissionResultAdapter's activity.
        View itemView = LayoutInflater.from(((PermissionResultAdapter) this).activity).inflate(R.layout.b_, parent, false);
        itemView.setFocusable(true);
        PermissionViewHolder holder = new PermissionViewHolder(itemView);
        holder.iconView = (ImageView) itemView.findViewById(R.id.analysis_result_sensitive_permission_item_icon_iv);
        holder.checkView = (AppCompatCheckBox) itemView.findViewById(R.id.analysis_result_sensitive_permission_item_right_icon_iv);
        holder.messageView = (TextView) itemView.findViewById(R.id.analysis_result_sensitive_permission_item_message_tv);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableItem item = getItem(position);
        if (item == null) {
            return;
        }
        if (getItemViewType(position) == 0) {
            GroupItem group = (GroupItem) item;
            bindGroupHolder(holder, group.group, group.expanded);
            // The listener captures the position at bind time, so it refers to where this row was
            // when it was last bound.
            holder.itemView.setOnClickListener(new GroupClickListener(this, group, position));
            return;
        }

        ChildItem child = (ChildItem) item;
        PermissionResult result = (PermissionResult) child.data;
        PermissionResultAdapter resultAdapter = (PermissionResultAdapter) this;
        PermissionViewHolder sensitiveHolder = (PermissionViewHolder) holder;
        sensitiveHolder.getClass();
        AnalyzedFile f = result.file;
        int iconResId = FileIconProvider.getIconResId(f);
        IconLoader.load(f, sensitiveHolder.iconView, iconResId);
        AnalyzedFile f2 = result.file;
        sensitiveHolder.messageView.setText(f2.getName());
        View checkView = sensitiveHolder.checkView;
        checkView.setClickable(false);
        checkView.setOnClickListener(new PermissionCheckListener(resultAdapter, child, result));
        holder.itemView.setOnClickListener(new ChildClickListener(this, position, child));
    }
}
