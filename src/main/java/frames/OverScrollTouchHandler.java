/*
 * Lets a scrolling view be pulled past its top or bottom edge: a drag that goes on past an edge
 * moves the content by half the drag (customScrollBy; negative past the top, positive past the
 * bottom), and letting go eases it back from there (startScroll). OverScrollHelper does this for a
 * ListView.
 */
package frames;

import android.view.MotionEvent;
import android.view.View;

public abstract class OverScrollTouchHandler implements View.OnTouchListener {
    /** Where the drag began, and how far the content is pulled now (0 when not pulled). */
    private float downY;
    private int offset;
    private boolean pulling;

    protected abstract boolean isAtTop();

    protected abstract boolean isAtBottom();

    /** Eases the content back from the given offset to 0. */
    public abstract void startScroll(int detailY);

    /** Moves the content to the given over-scroll offset. */
    public abstract void customScrollBy(int offset);

    protected void reset() {
        pulling = false;
        offset = 0;
    }

    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(ev);
            case MotionEvent.ACTION_MOVE:
                return onTouchMove(ev);
            case MotionEvent.ACTION_UP:
                return onTouchUp(ev);
            case MotionEvent.ACTION_CANCEL:
                return onTouchCancel(ev);
            default:
                return false;
        }
    }

    public boolean onTouchDown(MotionEvent ev) {
        reset();
        downY = ev.getY();
        return false;
    }

    /** True while the drag pulls the content past an edge (the event is then used up). */
    public boolean onTouchMove(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (!pulling) {
            if (dy > 0 && isAtTop() || dy < 0 && isAtBottom()) {
                pulling = true;
                downY = ev.getY();
            }
            return false;
        }
        int next = (int) (-dy / 2);
        // Pulled back over the edge it started from: the list scrolls on as usual.
        if (offset != 0 && (next == 0 || Integer.signum(next) != Integer.signum(offset))) {
            customScrollBy(0);
            reset();
            return false;
        }
        offset = next;
        customScrollBy(offset);
        return true;
    }

    public boolean onTouchUp(MotionEvent ev) {
        return release();
    }

    public boolean onTouchCancel(MotionEvent ev) {
        return release();
    }

    private boolean release() {
        boolean pulled = pulling && offset != 0;
        if (pulled) {
            startScroll(offset);
        }
        reset();
        return pulled;
    }
}
