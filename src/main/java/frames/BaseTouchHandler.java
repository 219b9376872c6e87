/*
 * A touch handler that is updated with each position and tells whether it handled the motion;
 * result is the answer that FixedResultTouchHandler always gives.
 */
package frames;

import android.view.View;

public abstract class BaseTouchHandler {
    public boolean result;

    public abstract boolean update(float position, long time, View view, MotionInfo motionInfo);
}
