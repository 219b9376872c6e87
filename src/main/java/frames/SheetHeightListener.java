/*
 * Resizes the clean page's circle view as its sheet animation runs: from the height it had to the
 * page's topOffset target. Mode 0 (a rescan) takes topOffset as the change, mode 1 (nothing left
 * after a detail page) as the new height.
 */
package frames;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.github.lorvono.space.BaseTrashCleanFragment;

public final class SheetHeightListener implements ValueAnimator.AnimatorUpdateListener {
    public final SheetHolder holder;
    public final int startHeight;
    public final int mode;

    public SheetHeightListener(SheetHolder holder, int startHeight, int mode) {
        this.holder = holder;
        this.startHeight = startHeight;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        BaseTrashCleanFragment fragment = (BaseTrashCleanFragment) holder.fragment;
        View view = fragment.trashCircleView;
        if (view == null) {
            return;
        }
        int target = mode == 0 ? startHeight + fragment.topOffset : fragment.topOffset;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = startHeight + (int) ((target - startHeight) * animation.getAnimatedFraction());
        view.setLayoutParams(params);
    }
}
