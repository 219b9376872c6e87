/*
 * Ignores all motion input and returns the inherited result field unchanged.
 */
package frames;

import android.view.View;

public final class FixedResultTouchHandler extends BaseTouchHandler{
    @Override
    public final boolean update(float position, long time, View view, MotionInfo motionInfo) {
        return result;
    }
}
