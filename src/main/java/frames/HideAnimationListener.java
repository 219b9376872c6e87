package frames;

import android.view.animation.Animation;

/** Listens to a hide animation; its target and kind say whose (kind 3: the image viewer's menu). */
public final class HideAnimationListener implements Animation.AnimationListener {
    public final Object target;
    public final int kind;

    public HideAnimationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
