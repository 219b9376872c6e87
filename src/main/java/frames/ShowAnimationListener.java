package frames;

import android.view.animation.Animation;

/** Listens to the image viewer's menu fade-in. */
public final class ShowAnimationListener implements Animation.AnimationListener {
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
