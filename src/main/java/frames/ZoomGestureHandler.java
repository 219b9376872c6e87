/*
 * Drives panning, flinging and pinch zoom for a PageView. A fling starts the Scroller bounded by
 * the zoomed page size. computeScroll then advances it frame by frame, requesting tiles around the
 * visible area before it scrolls the view. A pinch accumulates scaleFactor between onScaleBegin
 * and onScaleEnd, clamped so the zoom stays between the view's fit-width zoom and 5.0. Only
 * onScaleEnd applies the new zoom to the view.
 */
package frames;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Scroller;

public final class ZoomGestureHandler extends BaseGestureHandler {

    /**
     * Page view being controlled; every override dereferences it, so it must be set before any
     * event arrives.
     */
    public PageView view;
    /**
     * Zoom at the start of the pinch; scaleFactor is relative to it.
     */
    public float initialZoom;
    /**
     * Scroll position last applied in computeScroll or taken at the start of a fling;
     * computeScroll compares against it to find the scroll direction.
     */
    public int lastScrollX;
    public int lastScrollY;

    public ZoomGestureHandler(Context context, Scroller scroller) {
        super(context, scroller);
    }

    @Override
    public final void computeScroll() {
        PageView view = this.view;
        super.computeScroll();
        // True while the fling runs. Each pass requests another frame with
        // postInvalidateOnAnimation, so computeScroll keeps being called until the fling ends.
        if (scroller.computeScrollOffset()) {
            scrolling = true;
            int x = 0;
            int y = 0;
            int currX = scroller.getCurrX();
            int currY = scroller.getCurrY();
            // Direction is -1, 0 or 1 per axis, measured against the last applied position.
            if (currY > lastScrollY) {
                y = 1;
            } else if (currY < lastScrollY) {
                y = -1;
            }
            if (currX > lastScrollX) {
                x = 1;
            } else if (currX < lastScrollX) {
                x = -1;
            }
            // Tiles are 200 units square; one extra row/column is loaded in the scroll direction
            int tileIconXStart = currX / 200;
            // Example: currX 450 in a 300-wide view covers columns 2 through 3, and moving right
            // extends the end to 4. Moving left at currX 0 makes the start -1, which reaches
            // loadTiles unchanged.
            int tileIconXEnd = (currX + view.getWidth()) / 200;
            int tileIconYStart = currY / 200;
            int tileIconYEnd = (currY + view.getHeight()) / 200;
            if (y > 0) {
                tileIconYEnd++;
            } else if (y < 0) {
                tileIconYStart--;
            }
            if (x > 0) {
                tileIconXEnd++;
            } else if (x < 0) {
                tileIconXStart--;
            }
            // loadTiles takes rows first (y start, y end), then columns (x start, x end), then the
            // current zoom.
            view.getTileManager().loadTiles(tileIconYStart, tileIconYEnd, tileIconXStart, tileIconXEnd, view.getZoom());

            // The last position changes only on an actual move, so a frame that stays put keeps
            // the previous reference point.
            if (currX != view.getScrollX() || currY != view.getScrollY()) {
                lastScrollX = currX;
                lastScrollY = currY;
                view.scrollTo(currX, currY);
            }
            view.postInvalidateOnAnimation();
        } else {
            // When the fling has finished, the shared ScrollState is marked dirty.
            ScrollState state = ScrollState.INSTANCE;
            if (!state.dirty) {
                state.dirty = true;
            }
        }
    }

    @Override
    public final void fling(int velocityX, int velocityY) {
        PageView view = this.view;
        float zoom = view.getZoom();
        // Zoomed page size, truncated to int. For example, a 1000-wide page at zoom 1.5 is 1500
        // wide, so in a 1080-wide view the fling can travel to x 420.
        int tileWidth = (int) (view.getPgRoot().width * zoom);
        int tileHeight = (int) (view.getPgRoot().height * zoom);
        lastScrollX = view.getScrollX();
        lastScrollY = view.getScrollY();
        // Content no larger than the view gives an upper bound of 0, so the fling cannot move on
        // that axis.
        scroller.fling(lastScrollX, lastScrollY, velocityX, velocityY, 0, Math.max(0, tileWidth - view.getWidth()), 0, Math.max(0, tileHeight - view.getHeight()));
        view.postInvalidate();
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // scaleFactor is the product of every step factor since onScaleBegin.
        scaleFactor *= detector.getScaleFactor();
        float newZoom = initialZoom * scaleFactor;
        float minZoom = view.getFitWidthZoom();
        if (newZoom < minZoom) {
            newZoom = minZoom;
        }
        // Example: initialZoom 4 with an accumulated factor of 1.5 gives 6, which is clamped to 5,
        // and scaleFactor is then rewritten to 1.25. The excess is not kept, so a reverse pinch
        // responds at once. If the fit-width zoom were above 5.0, the 5.0 clamp would win.
        if (newZoom > 5.0f) {
            newZoom = 5.0f;
        }
        // Compute the adjusted scale factor
        scaleFactor = newZoom / initialZoom;
        // Marks that this gesture changed the scale, so ACTION_UP sends its extra action once.
        scaled = true;
        view.postInvalidate();
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        scaling = true;
        // The focus point is truncated to int and kept for applyZoom in onScaleEnd.
        focusX = (int) detector.getFocusX();
        focusY = (int) detector.getFocusY();
        initialZoom = view.getZoom();
        // Resetting the factor makes each pinch measure from the zoom it started at.
        scaleFactor = 1.0f;
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        scaling = false;
        // Repeats the clamp from onScale so the applied zoom stays within the same bounds.
        float newZoom = initialZoom * scaleFactor;
        float minZoom = view.getFitWidthZoom();
        if (newZoom < minZoom) {
            newZoom = minZoom;
        }
        if (newZoom > 5.0f) {
            newZoom = 5.0f;
        }
        view.applyZoom(newZoom, focusX, focusY);
        // Reset after applying, because the new zoom already includes the pinch.
        scaleFactor = 1.0f;
        view.postInvalidate();
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        PageView view = this.view;
        // Distances are truncated toward zero, so any fractional part of each event's motion is
        // dropped.
        view.scrollTo(view.getScrollX() + (int) distanceX, view.getScrollY() + (int) distanceY);
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Any exception is swallowed, and every event is reported as consumed.
        try {
            super.onTouch(view, event);
            // getAction is not masked, so secondary-pointer down and up events fall to default.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch marks the shared ScrollState dirty before onTouchDown runs.
                    ScrollState.INSTANCE.dirty = true;
                    onTouchDown();
                    break;
                case MotionEvent.ACTION_UP:
                    // The pinch action goes through the handler's control and at most once per
                    // pinch; action 20 then goes through the view's control on every up.
                    if (scaled) {
                        scaled = false;
                        control.actionEvent(536870922, null);
                    }
                    this.view.getControl().actionEvent(20, null);
                    break;
                default:
                    break;
            }
        } catch (Exception e2) {
        }
        return true;
    }
}
