/*
 * Toggles child clipping on the parent while a transition runs. Pause, cancel and end turn
 * clipping off, and resume turns it back on.
 */
package frames;

import android.view.ViewGroup;

public final class TransitionVisibilityListener extends androidx.transition.TransitionListenerAdapter {
    public boolean cancelled = false;
    public final ViewGroup parent;

    public TransitionVisibilityListener(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public final void onTransitionCancel(androidx.transition.Transition transition) {
        AppUtils.setClipChildrenCompat(this.parent, false);
        // Recorded so that the later end callback does not repeat the clipping change.
        this.cancelled = true;
    }

    @Override
    public final void onTransitionEnd(androidx.transition.Transition transition) {
        if (!this.cancelled) {
            AppUtils.setClipChildrenCompat(this.parent, false);
        }
        // The listener removes itself at the end, so it serves only one run of the transition.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause(androidx.transition.Transition transition) {
        AppUtils.setClipChildrenCompat(this.parent, false);
    }

    @Override
    public final void onTransitionResume(androidx.transition.Transition transition) {
        AppUtils.setClipChildrenCompat(this.parent, true);
    }
}
