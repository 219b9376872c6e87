/*
 * Passes the item view to ItemViewHolderBase and adds no behavior.
 */
package frames;

import android.view.View;

public final class ItemViewHolder3 extends ItemViewHolderBase {
    public ItemViewHolder3(View view) {
        super(view);
    }
}
