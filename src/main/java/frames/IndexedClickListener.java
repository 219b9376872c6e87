/*
 * Click listener bound to a fixed index that, when clicked, makes that index the owner's selection
 * and then refreshes the owner.
 */
package frames;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final SelectionHolder owner;
    public final int index;

    public IndexedClickListener(SelectionHolder cVar, int i) {
        this.owner = cVar;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SelectionHolder c = this.owner;
        // The index is stored before refresh is called, so the refresh runs with the new selection
        // already in place.
        c.selectedIndex = index;
        c.refresh();
    }
}
