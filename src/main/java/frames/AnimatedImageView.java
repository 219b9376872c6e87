/*
 * An ImageView that passes its own animation start and end callbacks on to an optional listener,
 * and recolors a shape background instead of replacing it.
 */
package frames;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {
    /**
     * Optional; when null, the animation callbacks only run the superclass handling.
     */
    public Animation.AnimationListener animationListener;

    public AnimatedImageView(Context context) {
        super(context);
    }

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        // The field is read into a local once, so the null check and the call use the same
        // reference.
        Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Only a ShapeDrawable background is recolored through its paint; any other background, or
        // none, leaves the call with no effect, and the default behaviour of replacing the
        // background never runs.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }
}
