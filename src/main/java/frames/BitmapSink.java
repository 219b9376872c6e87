/*
 * Takes a bitmap made for a key, as a rendered PDF thumbnail is handed back (DispatchRunnable's
 * default kind).
 */
package frames;

import android.graphics.Bitmap;

public interface BitmapSink {
    void put(Bitmap bitmap, Object key);
}
