/*
 * Builds and refreshes a vertical panel of action rows inside an inflated root layout. Row holders
 * are cached by position in a SparseArray and reused across setItems calls. Rows past the current
 * item count are hidden rather than removed, and a new row is inflated only when no holder exists
 * for its position. After any resize, every visible row is rebound to its ActionItem's icon, tint
 * and title.
 */
package frames;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.esuper.file.explorer.R;

import java.util.LinkedList;
import java.util.List;

public final class ActionItemListView implements ExtraActionPanel {
    public final Context context;
    public final Resources resources;
    public final View rootView;
    public final ActionPanelHost owner;
    /**
     * Keyed by row position. Entries are never removed, so this can hold more holders than count.
     */
    public final SparseArray holders;
    public View anchorView;
    public List items;
    /**
     * Number of rows currently shown; holders at position count and above are hidden or not yet
     * created.
     */
    public int count;
    public final LinearLayout extraEditLayout;
    public final TaggedClickListener clickListener;
    public final ViewListenerDispatcher longClickListener;

    public ActionItemListView(final ActionPanelHost owner, final Context context) {
        this.items = new LinkedList<>();
        this.holders = new SparseArray();
        this.clickListener = new TaggedClickListener(this);
        this.longClickListener = new ViewListenerDispatcher(this, 5);
        this.owner = owner;
        this.context = context;
        this.resources = context.getResources();
        this.rootView = LayoutInflater.from(context).inflate(R.layout.lr, null);
        AppUtils.applyLayoutDirection(rootView, context);
        this.extraEditLayout = (LinearLayout)this.rootView.findViewById(R.id.extra_edit_layout);
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    @Override
    public final void setAnchorView(final View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public final void setItems(final List items) {
        this.items = items;
        final int size = this.items.size();
        // Example: with 5 rows shown and 3 new items, rows 3 and 4 are hidden. A later call with 6
        // items shows rows 3 and 4 again and inflates only row 5.
        if (size != this.count) {
            if (this.count > size) {
                for (int i = size; i < this.count; ++i) {
                    final ItemHolder holder = (ItemHolder)this.holders.get(i);
                    holder.root.setVisibility(View.GONE);
                }
            }
            else {
                for (int j = this.count; j < size; ++j) {
                    ItemHolder holder;
                    if ((holder = (ItemHolder)this.holders.get(j)) == null) {
                        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.gl, null);
                        inflate.findViewById(R.id.ll_root_content).setBackground(Constants.itemBackground(this.context));
                        final TextView button = (TextView)inflate.findViewById(R.id.button);
                        holder = new ItemHolder();
                        holder.root = inflate;
                        holder.label = button;
                        holder.redFlag = inflate.findViewById(R.id.red_flag);
                        // The row's position is stored as its tag, and both listeners are shared
                        // by all rows.
                        holder.root.setTag(j);
                        holder.root.setOnClickListener(this.clickListener);
                        holder.root.setOnLongClickListener(this.longClickListener);
                        this.holders.put(j, holder);
                        final View root = holder.root;
                        // -1 is MATCH_PARENT, so each row fills the panel width and has a fixed
                        // height taken from a dimension resource.
                        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, this.context.getResources().getDimensionPixelSize(R.dimen.fy));
                        this.extraEditLayout.addView(root, params);
                    }
                    else {
                        holder.root.setVisibility(View.VISIBLE);
                    }
                }
            }
            this.count = size;
        }
        // Binding runs for every item on every call, even when the count did not change, so
        // changed titles and icons show up without a resize.
        for (int k = 0; k < size; ++k) {
            final ItemHolder holder = (ItemHolder)this.holders.get(k);
            final ActionItem item = (ActionItem)this.items.get(k);
            final TextView label = holder.label;
            if (label != null) {
                AppUtils.applyLayoutDirection(label, this.context);
                label.setGravity(android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL);
            }
            final int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.fi);
            Drawable drawable;
            // A missing icon is loaded from iconRes, tinted if tintable, and stored back with
            // setIcon, so later calls take the other branch and only retint.
            if ((drawable = item.icon) == null) {
                drawable = this.resources.getDrawable(item.iconRes);
                if (item.tintable) {
                    drawable = SizeFormatter.tintDrawable(drawable, this.resources.getColor(Constants.resolveColorRes(this.context, R.attr.y4)));
                }
                item.setIcon(drawable);
            }
            else if (item.tintable) {
                // A TintedIconDrawable is retinted with setTint; any other drawable is passed to
                // tintDrawable instead.
                if (drawable instanceof TintedIconDrawable) {
                    drawable.setTint(this.resources.getColor(Constants.resolveColorRes(this.context, R.attr.y4)));
                }
                else {
                    SizeFormatter.tintDrawable(drawable, this.resources.getColor(Constants.resolveColorRes(this.context, R.attr.y4)));
                }
            }
            // Bounds are set by hand because setCompoundDrawablesRelative uses the drawable's
            // existing bounds.
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            if (label != null) {
                label.setCompoundDrawablesRelative(drawable, null, null, null);
            }
            if (item.title == null) {
                label.setText(item.defaultTitle);
            }
            else {
                label.setText(item.title);
            }
            // Every bound row has its red flag cleared and is made visible, overriding any earlier
            // hide for positions below size.
            holder.redFlag.setVisibility(View.GONE);
            holder.root.setVisibility(View.VISIBLE);
        }
    }
}
