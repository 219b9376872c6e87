/*
 * Adds over-scroll to a ListView. The inherited touch handler decides when the list is pulled past
 * its top or bottom, and this class supplies the edge checks, moves the list with scrollTo and
 * sizes an optional overlay view to the pull distance. Pending tap and long-press checks are
 * removed from the list through reflected fields in three cases: when a drag becomes an
 * over-scroll, when the touch ends and when it is cancelled. This keeps an item from also being
 * pressed by the drag. startScroll animates the list back to offset 0, with a step that grows on
 * every frame.
 */
package frames;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.lang.reflect.Field;

public class OverScrollHelper extends OverScrollTouchHandler {
    private ListView listView;
    /**
     * Adapter position under the finger at touch-down, taken from pointToPosition;
     * cancelPendingPress uses it to clear that row's pressed state.
     */
    private int pressedPosition;

    private boolean longPressEnabled = false;
    private View overscrollView;

    /**
     * Reflected handles to the ListView's pending long-press and tap runnables; they are looked up
     * only when long-press handling is enabled.
     */
    private Field longPressField;
    private Field tapField;
    /**
     * Pixels moved per animation frame. It starts at 2, grows by 2 after each frame that does not
     * finish, and goes back to 2 when an animation ends.
     */
    private int scrollSpeed = 2;

    public OverScrollHelper(ListView listView, boolean longPressEnabled) {
        this.listView = listView;
        this.longPressEnabled = longPressEnabled;
        if (this.longPressEnabled) {
            longPressField = ReflectionUtils.findField(listView.getClass(), "mPendingCheckForLongPress");
            tapField = ReflectionUtils.findField(this.listView.getClass(), "mPendingCheckForTap");
        }
    }

    @Override
    protected boolean isAtBottom() {
        // The list counts as at the bottom only when the last item is visible and its bottom edge
        // sits inside the bottom padding, so a partly hidden last row does not count.
        if (listView.getLastVisiblePosition() == listView.getCount() - 1 &&
                listView.getChildCount() > 0) {
            final View bottomChildView = listView.getChildAt(listView.getChildCount() - 1);
            if (bottomChildView != null) {
                return (bottomChildView.getBottom() <= listView.getHeight() - listView.getPaddingBottom());
            }
        }

        return false;
    }

    @Override
    protected boolean isAtTop() {

        if (listView.getFirstVisiblePosition() == 0 &&
                listView.getChildCount() > 0) {
            final View topChildView = listView.getChildAt(0);
            return topChildView != null && topChildView.getTop() >= listView.getPaddingTop();
        }

        return false;
    }

    @Override
    protected void reset() {
        super.reset();
    }

    protected void cancelPendingPress() {
        if (longPressEnabled) {

            listView.setPressed(false);

            // Converts the adapter position to a child index; for example, pressedPosition 12 with
            // first visible 10 gives child 2. An out-of-range index is skipped, such as the
            // negative result from a touch between rows.
            int index = pressedPosition - listView.getFirstVisiblePosition();
            if (index >= 0 && index < listView.getChildCount()) {
                View pressedChild = listView.getChildAt(pressedPosition - listView.getFirstVisiblePosition());
                if (pressedChild != null) {
                    pressedChild.setPressed(false);
                }
            }

            // Any value that is not a Runnable, including null, is ignored.
            Object pendingTap = ReflectionUtils.getFieldValue(tapField, listView);
            if (pendingTap instanceof Runnable) {
                listView.removeCallbacks((Runnable) pendingTap);
            }

            Object pendingLongTap = ReflectionUtils.getFieldValue(longPressField, listView);
            if (pendingLongTap instanceof Runnable) {
                listView.removeCallbacks((Runnable) pendingLongTap);
            }

        }
    }

    @Override
    public boolean onTouchUp(MotionEvent ev) {
        cancelPendingPress();
        return super.onTouchUp(ev);
    }

    @Override
    public boolean onTouchDown(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        pressedPosition = listView.pointToPosition(x, y);

        return super.onTouchDown(ev);
    }

    @Override
    public boolean onTouchMove(MotionEvent ev) {
        // Presses are cancelled only once the base handler takes the move as an over-scroll.
        if (super.onTouchMove(ev)) {
            cancelPendingPress();
            return true;
        }

        return false;
    }

    @Override
    public boolean onTouchCancel(MotionEvent ev) {
        cancelPendingPress();
        return super.onTouchCancel(ev);
    }

    @Override
    public void startScroll(int detailY) {

        listView.post(new ScrollRunnable(detailY));
    }

    private class ScrollRunnable implements Runnable {
        private int offset;
        private boolean reverse = false;

        ScrollRunnable(int offset) {
            this.offset = offset;
            // A positive offset counts down to 0 and a negative one counts up. For example, -10
            // with speed 2 steps to -8, then to -4 at speed 4, then to 2 at speed 6, which passes
            // 0 and ends the animation.
            reverse = offset > 0;
        }

        @Override
        public void run() {
            offset += reverse ? -getScrollSpeedOf(OverScrollHelper.this) : getScrollSpeedOf(OverScrollHelper.this);
            listView.scrollTo(0, offset);
            updateOverlayHeight(offset);

            // Once the offset reaches or passes 0, the list and overlay snap to 0 and the speed is
            // reset; otherwise the next step is posted 16 ms later.
            if (!reverse && offset >= 0 ||
                    reverse && offset <= 0) {
                listView.scrollTo(0, 0);
                offset = 0;
                updateOverlayHeight(0);
                scrollSpeed = 2;
            } else {
                scrollSpeed += 2;
                listView.postDelayed(this, 16);
            }
        }
    }

    @Override
    public void customScrollBy(int offset) {
        // The list moves only for offsets whose size is above 20 and at most 300, but the overlay
        // follows every offset.
        if (Math.abs(offset) <= 300 && Math.abs(offset) > 20) {
            listView.scrollTo(0, offset);
        }
        updateOverlayHeight(offset);
    }

    // 获取滑动速度
    static int getScrollSpeedOf(OverScrollHelper overScrollHelper) {
        return overScrollHelper.scrollSpeed;
    }

    public void setOverlayView(View overlayView) {
        this.overscrollView = overlayView;
    }

    public void updateOverlayHeight(int offset) {
        if (overscrollView == null) return;

        ViewGroup.LayoutParams layoutParams = overscrollView.getLayoutParams();
        // The overlay height always equals the pull distance, but the overlay is shown only for
        // negative offsets and hidden for zero or positive ones.
        layoutParams.height = Math.abs(offset);
        overscrollView.setLayoutParams(layoutParams);
        if (offset >= 0) {
            overscrollView.setVisibility(View.GONE);
        } else {
            overscrollView.setVisibility(View.VISIBLE);
        }
    }
}
