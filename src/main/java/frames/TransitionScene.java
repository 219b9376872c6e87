/*
 * A transition started on a scene root, as the transition manager tracks it: the root whose list
 * of running transitions it is in (TransitionEndRemover takes it out when it ends).
 */
package frames;

import android.view.ViewGroup;

import androidx.transition.Transition;

public final class TransitionScene {
    public final Transition transition;
    public final ViewGroup sceneRoot;

    public TransitionScene(Transition transition, ViewGroup sceneRoot) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
    }
}
