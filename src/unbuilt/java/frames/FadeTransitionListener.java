/*
 * Animator and transition listener for a fade on one view. When the animation starts, it moves the
 * view onto a hardware layer if the view has overlapping content and no layer yet, and it undoes
 * only that change when the animation ends. It sets the view's transition alpha back to 1 on
 * cancel or at the final end. It also keeps the alpha as a view tag while a transition is paused.
 */
package frames;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.esuper.file.explorer.R;

public final class FadeTransitionListener extends AnimatorListenerAdapter implements TransitionCallback {
    public final View view;
    /**
     * Set only when onAnimationStart assigned the layer. A layer type that the view already had is
     * left alone.
     */
    public boolean layerChanged = false;

    public FadeTransitionListener(View view) {
        this.view = view;
    }

    @Override
    public final void onTransitionUpdate(TransitionBase transition) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // A cancelled fade leaves the view fully opaque rather than partly faded.
        TransitionViewUtils.helper.setTransitionAlpha(view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // An end without a phase flag counts as the final end, so alpha is restored.
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isInStartPhase) {
        if (layerChanged) {
            view.setLayerType(0, null);
        }
        // Alpha is set back to 1 only when this is not the start-phase end.
        if (!isInStartPhase) {
            ViewAlphaHelper helper = TransitionViewUtils.helper;
            helper.setTransitionAlpha(view, 1.0f);
            helper.getClass();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            layerChanged = true;
            view.setLayerType(2, null);
        }
    }

    @Override
    public final void onTransitionCancel(TransitionBase ignored) {
    }

    @Override
    public final void onTransitionEnd(TransitionBase ignored) {
    }

    @Override
    public final void onTransitionPause(TransitionBase ignored) {
        View view = this.view;
        // Stores the current transition alpha while the view is VISIBLE, or 0 otherwise.
        // onTransitionResume clears this tag.
        view.setTag(R.id.transition_pause_alpha, view.getVisibility() == 0
                ? Float.valueOf(TransitionViewUtils.helper.getTransitionAlpha(view))
                : Float.valueOf(0.0f));
    }

    @Override
    public final void onTransitionResume(TransitionBase ignored) {
        view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionStart(TransitionBase ignored) {
    }
}
