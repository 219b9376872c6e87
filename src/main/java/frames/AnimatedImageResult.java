/*
 * A decoded animated image (an AnimatedImageDrawable) as an image load's result: its size counts
 * the bytes of one frame, and recycling stops the animation.
 */
package frames;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

public final class AnimatedImageResult implements Resource<Drawable> {
    public final AnimatedImageDrawable drawable;

    public AnimatedImageResult(AnimatedImageDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public Drawable get() {
        return this.drawable;
    }

    @Override
    public int getSize() {
        return Math.max(1, this.drawable.getIntrinsicWidth()) * Math.max(1, this.drawable.getIntrinsicHeight()) * 4;
    }

    @Override
    public void recycle() {
        this.drawable.stop();
        this.drawable.clearAnimationCallbacks();
    }
}
