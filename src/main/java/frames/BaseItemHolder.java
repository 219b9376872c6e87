/*
 * Holds the view of one list item, inflated from its layout, and binds an item's data to it.
 */
package frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseItemHolder {
    public final View itemView;

    public BaseItemHolder(Context context, int layout) {
        this.itemView = LayoutInflater.from(context).inflate(layout, null);
        this.itemView.setTag(this);
        findViews(this.itemView);
    }

    /** Looks up the item's child views once, after inflation. */
    public abstract void findViews(View view);

    /** Shows obj in the item's views. */
    public abstract void bind(Object obj);
}
