/*
 * When the enter transition starts, takes the entering and exiting views off the enter and exit
 * transitions, which only needed them as targets until the transition began.
 */
package frames;

import android.transition.Transition;

import java.util.ArrayList;

public final class SwapTargetsListener implements Transition.TransitionListener {
    public final FrameworkTransitionImpl impl;
    public final Object enterTransition;
    public final ArrayList enteringViews;
    public final Object exitTransition;
    public final ArrayList exitingViews;

    public SwapTargetsListener(FrameworkTransitionImpl impl, Object enterTransition, ArrayList enteringViews, Object exitTransition, ArrayList exitingViews) {
        this.impl = impl;
        this.enterTransition = enterTransition;
        this.enteringViews = enteringViews;
        this.exitTransition = exitTransition;
        this.exitingViews = exitingViews;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        if (enterTransition != null) {
            impl.updateTargets(enterTransition, enteringViews, null);
        }
        if (exitTransition != null) {
            impl.updateTargets(exitTransition, exitingViews, null);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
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
