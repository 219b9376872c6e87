/*
 * Switches the main activity to the window whose row was tapped, then asks the list to redraw that
 * row with the adapter's payload.
 */
package frames;

import android.view.View;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.ui.navigation.MultiWindowActivity;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final WindowListAdapter adapter;
    public final WindowViewHolder holder;

    public ViewHolderClickListener(WindowListAdapter windowListAdapter, WindowViewHolder windowViewHolder) {
        this.adapter = windowListAdapter;
        this.holder = windowViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WindowListAdapter windowListAdapter = this.adapter;
        MainActivity mainActivity = windowListAdapter.activity;
        MultiWindowActivity multiWindowActivity = windowListAdapter.windowActivity;
        WindowViewHolder viewHolder = this.holder;
        // The position is read when the click happens, so a row that has moved since binding still
        // selects the right window; it is -1 while the row is being removed.
        if (viewHolder.getAdapterPosition() == -1) {
            return;
        }
        mainActivity.selectWindow(multiWindowActivity, viewHolder.getAdapterPosition());
        // Passing the payload lets the row be updated in part instead of fully rebound.
        windowListAdapter.notifyItemChanged(viewHolder.getAdapterPosition(), windowListAdapter.payload);
    }
}
