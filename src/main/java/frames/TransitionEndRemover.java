/*
 * Cleans up after a transition: when it ends, it is removed from the list kept for its scene root.
 * The listener then unregisters itself, so this runs once per transition.
 */
package frames;

import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

/**
 * Listener that removes the Transition from global lists when the Transition ends.
 */
public final class TransitionEndRemover extends TransitionListenerAdapter {
    public final TransitionScene transition;
    public final ArrayMap runningTransitions;

    public TransitionEndRemover(TransitionScene scene, ArrayMap transitions) {
        transition = scene;
        runningTransitions = transitions;
    }

    @Override
    public final void onTransitionEnd(Transition ended) {
        ((ArrayList)runningTransitions.get(transition.sceneRoot)).remove(ended);
        ended.removeListener(this);
    }
}
