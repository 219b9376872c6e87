/*
 * Plain holder for the views of one list row (a checkbox, an icon and three text views) plus its
 * ItemInfo.
 */
package frames;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder5 {
    public CheckBox checkBox;
    public ImageView iconView;
    public TextView subtitleView;
    public ItemInfo extra;
    public TextView titleView;
    public TextView detailView;
}
