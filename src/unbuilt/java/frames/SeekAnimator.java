/*
 * Value animator that runs 0 to 1 over a fifth of the seconds view's cycle duration, for example
 * 150 ms for a 750 ms cycle. It forwards updates to onUpdate and start and end to the two
 * Runnables.
 */
package frames;

import android.animation.ValueAnimator;

import com.github.talroro.gesture.youtube.views.M3SecondsView;

public final class SeekAnimator extends ValueAnimator {
    public SeekAnimator(M3SecondsView sbv, Runnable onStart, ProgressCallback onUpdate, Runnable onEnd) {
        super();
        setDuration(sbv.getCycleDuration() / 5);
        setFloatValues(new float[]{0.0f, 1.0f});
        addUpdateListener(new UpdateListenerAdapter(onUpdate, 8));
        addListener(new StartEndListener(onStart, onEnd));
    }
}
