/*
 * Keeps an overlay view in sceneRoot's overlay while a transition animates, and removes it when
 * the animation or transition finishes. While attached, originalView's save_overlay_view tag
 * points at the overlay and overlayAttached is true; removeOverlay clears all three. Pause and
 * resume detach and re-add the overlay without changing that state, and reverse playback
 * re-attaches it on start and keeps it on end.
 */
package frames;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.esuper.file.explorer.R;

public final class TransitionOverlayListener extends AnimatorListenerAdapter implements TransitionEventListener {
    public final ViewGroup sceneRoot;
    /**
     * Starts true, so the listener treats the overlay as attached from construction.
     */
    public boolean overlayAttached;
    public final View overlay;
    public final View originalView;
    public final OverlayTransition transition;

    public TransitionOverlayListener(OverlayTransition transition, ViewGroup sceneRoot, View overlay, View originalView) {
        this.overlayAttached = true;
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.overlay = overlay;
        this.originalView = originalView;
    }

    public final void removeOverlay() {
        this.originalView.setTag(R.id.save_overlay_view, null);
        this.sceneRoot.getOverlay().remove(this.overlay);
        this.overlayAttached = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        removeOverlay();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationPause(Animator animation) {
        // Only detaches the view; the tag and flag stay set so that resume can put it back.
        this.sceneRoot.getOverlay().remove(this.overlay);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationResume(Animator animation) {
        // An overlay that gained a parent during the pause is left where it is, and the transition
        // is cancelled instead.
        if (this.overlay.getParent() == null) {
            this.sceneRoot.getOverlay().add(this.overlay);
        } else {
            this.transition.cancel();
        }
    }

    @Override
    public void onTransitionCancel(SceneTransition transition) {
        // The flag guards against removing the overlay twice when the animation has already ended.
        if (this.overlayAttached) {
            removeOverlay();
        }
    }

    @Override
    public void onTransitionEnd(SceneTransition transition) {
        // Only unregisters; removing the overlay is left to the animation callbacks.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionPause(SceneTransition transition) {
    }

    @Override
    public void onTransitionResume(SceneTransition transition) {
    }

    @Override
    public void onTransitionStart(SceneTransition transition) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        // At the end of a reverse run the overlay stays attached.
        if (!isReverse) {
            removeOverlay();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation, boolean isReverse) {
        // Reverse playback re-attaches what removeOverlay took away.
        if (isReverse) {
            this.originalView.setTag(R.id.save_overlay_view, this.overlay);
            this.sceneRoot.getOverlay().add(this.overlay);
            this.overlayAttached = true;
        }
    }
}
