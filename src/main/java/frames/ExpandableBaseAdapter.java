/*
 * The clean page's result list: groups are TrashNode trees, children their nodes and leaves. Each
 * row shows title, size and a tick; a tick sets the node (and its subtree and ancestors) and tells
 * the page to show the new selected size. getInfo keeps each group's row state.
 */
package frames;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.esuper.file.explorer.R;

import java.util.ArrayList;

public class ExpandableBaseAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public ArrayList groups;
    public final GroupInfoFactory groupInfoFactory;
    public final ExpandableBaseAdapter parentAdapter;
    public final Object owner;
    public final FtpServerManager tracker;
    public final ExpandableItemListener itemListener;
    public int groupLayout = R.layout.trash_group_row;
    public int childLayout = R.layout.trash_child_row;
    public final SparseArray infos = new SparseArray();

    public ExpandableBaseAdapter(Context context, ArrayList groups, GroupInfoFactory groupInfoFactory, ExpandableBaseAdapter parentAdapter, Object owner, FtpServerManager tracker, ExpandableItemListener itemListener) {
        this.context = context;
        this.groups = groups;
        this.groupInfoFactory = groupInfoFactory;
        this.parentAdapter = parentAdapter;
        this.owner = owner;
        this.tracker = tracker;
        this.itemListener = itemListener;
    }

    public final GroupInfo getInfo(int groupPosition) {
        GroupInfo info = (GroupInfo) infos.get(groupPosition);
        if (info == null) {
            info = new GroupInfo();
            infos.put(groupPosition, info);
        }
        return info;
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((TrashNode) groups.get(groupPosition)).children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((TrashNode) groups.get(groupPosition)).children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return childViewType(groupPosition, childPosition);
    }

    @Override
    public int getChildTypeCount() {
        return childViewTypeCount();
    }

    public int childViewType(int groupPosition, int childPosition) {
        return 0;
    }

    public int childViewTypeCount() {
        return 1;
    }

    public TrashRowHolder createHolder(View view) {
        TrashRowHolder holder = new TrashRowHolder();
        holder.icon = (ImageView) view.findViewById(R.id.icon);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.size = (TextView) view.findViewById(R.id.size);
        holder.check = (ImageView) view.findViewById(R.id.check);
        holder.childIndicator = view.findViewById(R.id.indicator);
        view.setTag(holder);
        return holder;
    }

    /** Fills a row for the node and makes its tick toggle the node. */
    public final void bindRow(TrashRowHolder holder, CheckableTrashNode node) {
        holder.title.setText(node.getTitle());
        holder.size.setText(node.getStatus());
        holder.check.setImageResource(node.isChecked() ? R.drawable.dn : R.drawable.fo);
        holder.check.setAlpha(node.isPartial() ? 0.5f : 1.0f);
        holder.check.setOnClickListener(v -> {
            node.setChecked(!node.isChecked(), true);
            notifyDataSetChanged();
            if (itemListener != null) {
                itemListener.updateSizeDisplay(false);
            }
        });
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(groupLayout, parent, false);
            createHolder(view);
        }
        bindRow((TrashRowHolder) view.getTag(), (CheckableTrashNode) groups.get(groupPosition));
        return view;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        return createChildView(groupPosition, childPosition, isLastChild, view, parent);
    }

    public View createChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        return buildChildView(groupPosition, childPosition, isLastChild, view, parent, ((TrashNode) groups.get(groupPosition)).children);
    }

    public final View buildChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent, ArrayList children) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(childLayout, parent, false);
            createHolder(view);
        }
        bindRow((TrashRowHolder) view.getTag(), (CheckableTrashNode) children.get(childPosition));
        return view;
    }

    /** Redraws the rows after a group opened or closed. */
    public final void refreshGroups() {
        notifyDataSetChanged();
    }

    public final void refreshItems() {
        super.notifyDataSetChanged();
    }
}
