/*
 * Wraps an exit animation so the parent ends the child's view transition only once the animation
 * has finished and drawing has settled. Each drawn frame sets pending. When the wrapped animation
 * finishes, run is scheduled before the next draw, and run keeps reposting itself while frames
 * still arrive before it finally calls endViewTransition.
 */
package frames;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewExitAnimation extends AnimationSet implements Runnable {
    public boolean animationEnded;
    public final ViewGroup parent;
    public boolean pending;
    public final View child;
    public boolean transitionEnded;

    public ViewExitAnimation(final Animation exitAnim, final ViewGroup parent, final View child) {
        super(false);
        this.pending = true;
        this.parent = parent;
        this.child = child;
        this.addAnimation(exitAnim);
        parent.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, final Transformation t) {
        this.pending = true;
        // After the animation ends, returning true keeps frames coming until run has ended the
        // transition.
        if (this.animationEnded) {
            return !this.transitionEnded;
        }
        if (!super.getTransformation(currentTime, t)) {
            this.animationEnded = true;
            androidx.core.view.OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }

    @Override
    public final boolean getTransformation(final long currentTime, final Transformation t, final float scale) {
        this.pending = true;
        if (this.animationEnded) {
            return !this.transitionEnded;
        }
        if (!super.getTransformation(currentTime, t, scale)) {
            this.animationEnded = true;
            androidx.core.view.OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }

    @Override
    public final void run() {
        // Reposts only while the animation is still running and a frame was drawn since the last
        // check. A post that sees no new frame, or any run after the animation ended, ends the
        // transition.
        if (!this.animationEnded && this.pending) {
            this.pending = false;
            this.parent.post(this);
            return;
        }
        this.parent.endViewTransition(this.child);
        this.transitionEnded = true;
    }
}
