/*
 * Gesture listener for a RecyclerView drag helper. It claims every down event. On a long press
 * over a child whose absolute movement flags include drag bits, it records the press position as
 * the helper's initial touch point and zeroes the helper's dx and dy. The press is recorded only
 * when the event's first pointer is the helper's active pointer.
 */
package frames;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class ItemTouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Clearing this makes onLongPress do nothing.
     */
    public boolean longPressDragEnabled = true;
    public final ItemDragHelper touchHelper;

    public ItemTouchGestureListener(ItemDragHelper helper) {
        this.touchHelper = helper;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        // GestureDetector.onTouchEvent reports this result for ACTION_DOWN, so every down is
        // claimed.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        ItemDragHelper helper = this.touchHelper;
        ItemDragCallback dragCallback = helper.callback;
        if (this.longPressDragEnabled) {
            View childView = helper.findChildView(e);
            if (childView != null) {
                RecyclerView recyclerView = helper.recyclerView;
                RecyclerView.ViewHolder childHolder = recyclerView.getChildViewHolder(childView);
                if (childHolder != null) {
                    int movementFlags = dragCallback.getMovementFlags(recyclerView);
                    WeakHashMap viewMap = ViewTags.viewMap;
                    // 0xFF0000 holds the drag direction bits of the absolute movement flags
                    if ((DirectionUtils.toAbsoluteDirection(movementFlags, recyclerView.getLayoutDirection()) & 0xFF0000) != 0) {
                        int pointerId = e.getPointerId(0);
                        int activePointer = helper.activePointerId;
                        // Only the pointer the helper is tracking may set the initial touch point;
                        // a long press whose first pointer is another one is ignored.
                        if (pointerId == activePointer) {
                            // The index is looked up from the id because pointer indices can shift
                            // between events.
                            int pointerIndex = e.findPointerIndex(activePointer);
                            float x = e.getX(pointerIndex);
                            float y = e.getY(pointerIndex);
                            helper.initialTouchX = x;
                            helper.initialTouchY = y;
                            helper.dy = 0.0f;
                            helper.dx = 0.0f;
                            dragCallback.getClass();
                        }
                    }
                }
            }
        }
    }
}
