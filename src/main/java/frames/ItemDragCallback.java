/*
 * Tells an ItemDragHelper which ways the items of a list may be dragged or swiped: movement flags
 * as RecyclerView's ItemTouchHelper packs them (drag directions in the third byte).
 */
package frames;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragCallback {
    int getMovementFlags(RecyclerView recyclerView);
}
