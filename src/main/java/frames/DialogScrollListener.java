/*
 * Scroll listener bound to one DialogRecyclerView that asks it to invalidate its dividers after
 * every scroll, so the dividers are re-evaluated as the list position changes.
 */
package frames;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;

public final class DialogScrollListener extends RecyclerView.OnScrollListener {
    public final DialogRecyclerView recyclerView;

    public DialogScrollListener(DialogRecyclerView view) {
        super();
        this.recyclerView = view;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        this.recyclerView.invalidateDividers();
    }
}
