/*
 * Stand-in for the office reader's gesture handler (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): it feeds touches to a scale and a gesture detector,
 * flings through its scroller and keeps the pinch state that subclasses read.
 */
package frames;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Scroller;

public class BaseGestureHandler implements View.OnTouchListener, GestureDetector.OnGestureListener,
        ScaleGestureDetector.OnScaleGestureListener {
    public final Scroller scroller;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public OfficeControl control;
    public boolean scrolling;
    public boolean scaling;
    public boolean scaled;
    public float scaleFactor = 1.0f;
    public int focusX;
    public int focusY;

    public BaseGestureHandler(Context context, Scroller scroller) {
        this.scroller = scroller;
        this.gestureDetector = new GestureDetector(context, this);
        this.scaleDetector = new ScaleGestureDetector(context, this);
    }

    /** Called as the view computes its scroll; the scroll stops once the scroller is done. */
    public void computeScroll() {
        if (scroller.isFinished()) {
            scrolling = false;
        }
    }

    public void fling(int velocityX, int velocityY) {
    }

    /** A new touch stops a running fling. */
    public void onTouchDown() {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        scrolling = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        fling((int) -velocityX, (int) -velocityY);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
