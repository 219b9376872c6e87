/*
 * Drives one SwipeRefreshLayout animation, chosen by mode, mapping the interpolated time from 0 to
 * 1 onto the layout each frame. Mode 0 raises the animation progress from 0 to 1, and mode 1
 * lowers it from 1 to 0. Mode 2 moves layout.t from layout.v toward an end position while
 * shrinking the ring's scale. Any other mode passes the time to layout.e.
 */
package frames;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
    public final int mode;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout, int mode) {
        super();
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        SwipeRefreshLayout layout = this.layout;
        switch (this.mode) {
            case 0:
                layout.setAnimationProgress(interpolatedTime);
                return;
            case 1:
                layout.setAnimationProgress(1.0F - interpolatedTime);
                return;
            case 2: {
                int endTarget = layout.x - Math.abs(layout.w);
                int from = layout.v;
                // The offset is relative, so the current top of layout.t is subtracted. For
                // example, from 100 toward an endTarget of 40 at time 0.5 the position is 70, and
                // a view at top 90 moves by -20.
                layout.setTargetOffsetTopAndBottom(from + (int) ((endTarget - from) * interpolatedTime) - layout.t.getTop());
                ProgressDrawable drawable = layout.z;
                float scale = 1.0F - interpolatedTime;
                ProgressRing ring = drawable.ring;
                // The ring scale goes from 1 down to 0 and is written only when it changes, but
                // the drawable is invalidated every frame.
                if (scale != ring.scale) {
                    ring.scale = scale;
                }
                drawable.invalidateSelf();
                return;
            }
            default:
                layout.e(interpolatedTime);
        }
    }
}
