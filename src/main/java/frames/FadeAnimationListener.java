/*
 * Listens to the clean page's fade-in (kind 2): the faded view is shown while it runs and the
 * list takes taps again once it is over.
 */
package frames;

import android.view.animation.Animation;

import com.github.lorvono.space.BaseTrashCleanFragment;

public final class FadeAnimationListener implements Animation.AnimationListener {
    public final BaseTrashCleanFragment fragment;
    public final int kind;

    public FadeAnimationListener(BaseTrashCleanFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (fragment.expandableList != null) {
            fragment.expandableList.setClickable(false);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (fragment.expandableList != null && !fragment.isScanning()) {
            fragment.expandableList.setClickable(true);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
