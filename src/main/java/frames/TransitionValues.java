/*
 * Holds an animator together with its view, tag, window id and transition objects.
 */
package frames;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionValues {
    public Animator animator;

    public View view;

    public String tag;
    public androidx.transition.Transition transitionImpl;
    public androidx.transition.TransitionValues transition;
    public WindowId windowId;
}
