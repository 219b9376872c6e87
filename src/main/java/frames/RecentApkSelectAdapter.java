/*
 * The two groups of the recent-APK chooser (SelectRecentDialog): the first group's rows are
 * firstChildren, the second's secondChildren, each a RecentFileSelectTypeItem shown as a
 * checkbox with its label. Ticking a row tells the listener (message 1, arg1 the ticked count);
 * collectSelection splits the rows into the ticked (selectedItems) and the others (selectedIds).
 */
package frames;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selvinex.filemanager.module.recent.entity.RecentApkSelectGroup;
import com.selvinex.filemanager.module.recent.entity.RecentFileSelectTypeItem;

import java.util.ArrayList;

public final class RecentApkSelectAdapter extends BaseExpandableListAdapter {
    public Context context;
    public ArrayList groups;
    public ArrayList firstChildren;
    public ArrayList secondChildren;
    public LayoutInflater inflater;
    public Handler listener;
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList selectedIds = new ArrayList();

    private ArrayList childrenOf(int group) {
        return group == 0 ? firstChildren : secondChildren;
    }

    /** Ticks or clears every row of both groups. */
    public void setAllChecked(boolean checked) {
        for (int group = 0; group < 2; group++) {
            for (Object item : childrenOf(group)) {
                ((RecentFileSelectTypeItem) item).isChecked = checked;
            }
        }
    }

    /** Fills selectedItems with the ticked rows and selectedIds with the others, in list order. */
    public void collectSelection() {
        selectedItems.clear();
        selectedIds.clear();
        for (int group = 0; group < 2; group++) {
            for (Object item : childrenOf(group)) {
                (((RecentFileSelectTypeItem) item).isChecked ? selectedItems : selectedIds).add(item);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int group) {
        return group < 2 ? childrenOf(group).size() : 0;
    }

    @Override
    public Object getGroup(int group) {
        return groups.get(group);
    }

    @Override
    public Object getChild(int group, int child) {
        return childrenOf(group).get(child);
    }

    @Override
    public long getGroupId(int group) {
        return group;
    }

    @Override
    public long getChildId(int group, int child) {
        return child;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        return true;
    }

    @Override
    public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        RecentApkSelectGroup entry = (RecentApkSelectGroup) groups.get(group);
        view.setText(entry.name + " (" + entry.count + ")");
        return view;
    }

    @Override
    public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
        CheckBox view = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(context);
        RecentFileSelectTypeItem item = (RecentFileSelectTypeItem) getChild(group, child);
        view.setOnCheckedChangeListener(null);
        view.setText(item.name != null ? item.name : item.packageName);
        view.setChecked(item.isChecked);
        view.setOnCheckedChangeListener((button, checked) -> {
            item.isChecked = checked;
            collectSelection();
            if (listener != null) {
                listener.obtainMessage(1, selectedItems.size(), 0).sendToTarget();
            }
        });
        return view;
    }
}
