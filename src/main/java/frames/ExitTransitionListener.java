/*
 * Hides the fragment view of an exit transition once it ends, and shows the views that the
 * transition carried out, so the exiting views stay on screen while it runs.
 */
package frames;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public final class ExitTransitionListener implements Transition.TransitionListener {
    public final View fragmentView;
    public final ArrayList exitingViews;

    public ExitTransitionListener(View fragmentView, ArrayList exitingViews) {
        this.fragmentView = fragmentView;
        this.exitingViews = exitingViews;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        fragmentView.setVisibility(View.GONE);
        for (int i = 0; i < exitingViews.size(); i++) {
            ((View) exitingViews.get(i)).setVisibility(View.VISIBLE);
        }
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
