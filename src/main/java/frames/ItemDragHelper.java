/*
 * The drag state of a list's items that ItemTouchGestureListener starts on a long press: the list,
 * its callback, the pointer being followed, where that touch began and how far it has moved.
 */
package frames;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemDragHelper {
    public final ItemDragCallback callback;
    public RecyclerView recyclerView;
    public int activePointerId = -1;
    public float initialTouchX;
    public float initialTouchY;
    public float dx;
    public float dy;

    public ItemDragHelper(ItemDragCallback callback) {
        this.callback = callback;
    }

    /** The item view under the touch, or null. */
    public View findChildView(MotionEvent event) {
        return recyclerView.findChildViewUnder(event.getX(), event.getY());
    }
}
