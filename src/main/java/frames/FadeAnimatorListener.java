/*
 * Forwards each frame of a ValueAnimator to a FadeHolder, and the mode fixed at construction
 * chooses the action. Mode 0, or any value above 2, sets the animated value as alpha on each of
 * the header, footer, overlay and controls views that is not null. Modes 1 and 2 pass the value to
 * applyProgress instead.
 */
package frames;

import android.animation.ValueAnimator;

public final class FadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final FadeHolder owner;

    public FadeAnimatorListener(FadeHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int mode = this.mode;
        FadeHolder owner = this.owner;
        switch (mode) {
            case 0:
                // The animator must produce Float values; any other type throws ClassCastException
                // here and in every other branch.
                float alpha = (Float) animator.getAnimatedValue();
                // Each view is checked separately, so a holder with only some views bound still
                // fades those views.
                if (owner.headerView != null) {
                    owner.headerView.setAlpha(alpha);
                }
                if (owner.footerView != null) {
                    owner.footerView.setAlpha(alpha);
                }
                if (owner.overlayView != null) {
                    owner.overlayView.setAlpha(alpha);
                }
                if (owner.controlsView != null) {
                    owner.controlsView.setAlpha(alpha);
                    return;
                }
                return;

            case 1:
                owner.applyProgress((Float) animator.getAnimatedValue());
                return;

            case 2:
                owner.applyProgress((Float) animator.getAnimatedValue());
                return;

            default:
                float alpha2 = (Float) animator.getAnimatedValue();
                if (owner.headerView != null) {
                    owner.headerView.setAlpha(alpha2);
                }
                if (owner.footerView != null) {
                    owner.footerView.setAlpha(alpha2);
                }
                if (owner.overlayView != null) {
                    owner.overlayView.setAlpha(alpha2);
                }
                if (owner.controlsView != null) {
                    owner.controlsView.setAlpha(alpha2);
                    return;
                }
                return;
        }
    }
}
