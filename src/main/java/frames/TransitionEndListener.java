/*
 * Runs a task once the transition it listens to has ended.
 */
package frames;

import android.transition.Transition;

public final class TransitionEndListener implements Transition.TransitionListener {
    public final Runnable onComplete;

    public TransitionEndListener(Runnable onComplete) {
        this.onComplete = onComplete;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        onComplete.run();
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
