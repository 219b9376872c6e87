/*
 * The callbacks of a load's target: it is reset, it gets the loaded bitmap with the transition to
 * show it by, and it rethrows an error the load ran into.
 */
package frames;

import android.graphics.Bitmap;

import com.bumptech.glide.request.transition.Transition;

public interface CallbackTarget extends ErrorThrower {
    void reset();

    void onBitmapLoaded(Bitmap bitmap, Transition transition);
}
