/*
 * Picks an animation implementation by platform level: API 30 and later wrap an object from
 * InsetsAnimationFactory, and earlier levels use LegacyAnimationImpl, both given the same three
 * arguments.
 */
package frames;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimationCompat {
    public AnimationImpl impl;

    public AnimationCompat(int i, Interpolator interpolator, long j)
    {
        super();
        if(Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsAnimationCompat(InsetsAnimationFactory.create(i, interpolator, j));
        }else{
            this.impl = new LegacyAnimationImpl(i, interpolator, j);
        }
    }
}
