/*
 * Expandable list adapter over TrashNode groups, with fixed group and child layouts and a single
 * child view type. createHolder adds the group indicator image to the base holder, and
 * getGroupView later reads it from the view tag. That indicator is shown only for selectable
 * nodes. For IndicatorItem nodes, its drawable depends on both the highlighted flag and whether
 * the shared GroupExpansionState reports the group as expanded. Change notifications are routed to
 * refreshItems.
 */
package frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.esuper.file.explorer.R;

import java.util.ArrayList;

public final class ExpandableIndicatorAdapter extends ExpandableBaseAdapter {
    public final GroupExpansionState expansionState;

    public ExpandableIndicatorAdapter(Context context, ArrayList arrayList, GroupInfoFactory groupInfoFactory, ExpandableBaseAdapter expandableBaseAdapter, GroupExpansionState groupExpansionState, FtpServerManager ftpServerManager, ExpandableItemListener expandableItemListener) {
        super(context, arrayList, groupInfoFactory, expandableBaseAdapter, null, ftpServerManager, expandableItemListener);
        // getGroupView applies indicator logic only while groupLayout equals this layout, so
        // replacing it turns that logic off.
        this.groupLayout = R.layout.c5;
        this.childLayout = R.layout.c3;
        this.expansionState = groupExpansionState;
        registerDataSetObserver(new DataSetObserverTask(this, 5));
    }

    @Override
    public final int childViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public final int childViewTypeCount() {
        return 1;
    }

    @Override
    public final View createChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        // Child rows take their data from the children of the group's node, so every entry in
        // items must be a TrashNode.
        View childView = buildChildView(groupPosition, childPosition, isLastChild, view, viewGroup, ((TrashNode) this.groups.get(groupPosition)).children);
        TrashRowHolder trashRowHolder = (TrashRowHolder) childView.getTag();
        // Child rows always show their indicator (0 is View.VISIBLE).
        trashRowHolder.childIndicator.setVisibility(0);
        trashRowHolder.childIndicator.getVisibility();
        return childView;
    }

    @Override
    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        View groupView = super.getGroupView(i, z, view, viewGroup);
        if (this.groupLayout == R.layout.c5) {
            TrashNode trashNode = (TrashNode) this.groups.get(i);
            TrashRowHolder trashRowHolder = (TrashRowHolder) groupView.getTag();
            // Rows that cannot be selected hide the indicator with 4 (View.INVISIBLE), which keeps
            // its space in the layout.
            if (trashNode.isSelectable()) {
                trashRowHolder.indicator.setVisibility(0);
                if (trashNode instanceof IndicatorItem) {
                    // Drawable fp is used only when the item is highlighted and its group is
                    // expanded; every other combination uses fq.
                    trashRowHolder.indicator.setImageDrawable(this.context.getResources().getDrawable(((IndicatorItem) trashNode).highlighted && this.expansionState.isGroupExpanded(i) ? R.drawable.fp : R.drawable.fq));
                }
            } else {
                trashRowHolder.indicator.setVisibility(4);
            }
            trashRowHolder.childIndicator.getVisibility();
        }
        return groupView;
    }

    @Override
    public final TrashRowHolder createHolder(View view) {
        TrashRowHolder holder = super.createHolder(view);
        // The group layout must contain R.id.indicator, or this field stays null and getGroupView
        // fails when it sets the visibility.
        holder.indicator = (ImageView) view.findViewById(R.id.indicator);
        return holder;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Data set change notifications are redirected to refreshItems.
        refreshItems();
    }
}
