/*
 * Passes the item view to BaseViewHolder and adds no behavior.
 */
package frames;

import android.view.View;

public final class ItemViewHolder3 extends BaseViewHolder {
    public ItemViewHolder3(View view) {
        super(view);
    }
}
