/*
 * Callbacks of a bitmap decode over a buffered stream: fix the stream's mark limit once the
 * bounds are read, and hand the decoded bitmap on once decoding ends.
 */
package frames;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface HolderCallback {
    void resetBuffer();

    void deliverBitmap(Bitmap bitmap, BitmapPool bitmapPool);
}
