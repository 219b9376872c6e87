package frames;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;

public class AnimatorUtils {

    /**
     * @return <code>true</code> if <code>animator</code> is not <code>null</code> and running, <code>false</code> otherwise.
     */
    public static boolean isRunning2(ValueAnimator animator) {
        // ValueAnimator.isStarted is true during a start delay, but isRunning is not.
        return animator != null && animator.isRunning();
    }

    /**
     * @return <code>true</code> if one of <code>animators</code> is running, <code>false</code> otherwise.
     */
    public static boolean anyRunning(Animatable... animators) {
        // Elements must be non-null. With no arguments this returns false.
        for (Animatable animator : animators) {
            if (animator.isRunning()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return <code>true</code> if <code>animator</code> is not <code>null</code> and started, <code>false</code> otherwise.
     */
    public static boolean isStarted(ValueAnimator animator) {
        return animator != null && animator.isStarted();
    }

    /**
     * Start the animation if <code>animator</code> is not <code>null</code> and not already started.
     */
    public static void startIfNotStarted(Animator animator) {
        // An animator that has already started is left alone rather than restarted.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    /**
     * Start all animations.
     */
    public static void startAll(Animatable... animators) {
        // Every element must be non-null; startAll and stopAll have no null checks.
        for (Animatable animator : animators) {
            animator.start();
        }
    }

    /**
     * Stop all animations.
     */
    public static void stopAll(Animatable... animators) {
        for (Animatable animator : animators) {
            animator.stop();
        }
    }

}
