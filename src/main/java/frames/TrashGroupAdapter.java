/*
 * The clean page's result list: the base rows, with each app group's icon, and the page's group
 * types (groupItems, by position) kept beside the groups.
 */
package frames;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class TrashGroupAdapter extends ExpandableBaseAdapter {
    public final ArrayList groupItems;

    public TrashGroupAdapter(Context context, ArrayList groups, GroupInfoFactory groupInfoFactory, Object owner, ArrayList groupItems, Object page, FtpServerManager tracker, ExpandableItemListener itemListener) {
        super(context, groups, groupInfoFactory, null, owner, tracker, itemListener);
        this.groupItems = groupItems;
    }

    @Override
    public View createChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        View row = super.createChildView(groupPosition, childPosition, isLastChild, view, parent);
        Object child = getChild(groupPosition, childPosition);
        TrashRowHolder holder = (TrashRowHolder) row.getTag();
        Drawable icon = child instanceof TrashGroup ? ((TrashGroup) child).getIcon() : null;
        holder.icon.setImageDrawable(icon);
        ViewGroup.LayoutParams params = holder.icon.getLayoutParams();
        params.width = params.height = icon != null ? (int) (32 * context.getResources().getDisplayMetrics().density) : 0;
        holder.icon.setLayoutParams(params);
        return row;
    }
}
