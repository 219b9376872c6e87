/*
 * Gives a list its row types, inflates the row of each type, makes its holder and binds it.
 */
package frames;

import android.view.View;

public interface ItemBinder {
    int getItemViewType(int position);

    View inflateView(int viewType, View convertView);

    ItemViewHolderBase createViewHolder(int viewType, View view);

    void bindViewHolder(ItemViewHolderBase holder, int position);
}
