/*
 * Builds an ObjectAnimator that drives an object property along a Path, passing no converter, so
 * the property must take PointF values.
 */
package frames;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class AnimatorHelper {
    public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
