/*
 * Wraps an item binding as a RecyclerView view holder whose item view is the binding's root.
 */
package frames;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
