/*
 * Marks the clean page's sheet animation as running while it runs. At its end mode 0 (a rescan)
 * only clears the mark; mode 1 (nothing left after a detail page) turns the page to its
 * nothing-to-clean state.
 */
package frames;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.github.lorvono.space.BaseTrashCleanFragment;

public final class SheetAnimatorListener extends AnimatorListenerAdapter {
    public final SheetHolder holder;
    public final int mode;

    public SheetAnimatorListener(SheetHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        holder.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        holder.animating = false;
        BaseTrashCleanFragment fragment = (BaseTrashCleanFragment) holder.fragment;
        if (mode == 1 && !fragment.detached && fragment.trashCircleView != null) {
            fragment.showNothingToClean();
        }
    }
}
