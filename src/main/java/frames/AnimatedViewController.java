/*
 * A controller of a transient bar (a snackbar-like view that slides or fades in and out): the view
 * it moves, whose alpha, scale and offset MultiModeAnimatorUpdater sets as an animation runs.
 */
package frames;

import android.view.View;

public abstract class AnimatedViewController {
    public final View targetView;

    protected AnimatedViewController(View targetView) {
        this.targetView = targetView;
    }
}
