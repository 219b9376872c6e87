/*
 * Callback that receives a bitmap once it has been loaded.
 */
package frames;

import android.graphics.Bitmap;

public interface BitmapReceiver {
    void onBitmapLoaded(Bitmap bitmap);
}
