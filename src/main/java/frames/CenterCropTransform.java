/*
 * A Glide bitmap transformation that scales an image to fill the requested size and crops the
 * overflow around the center. Its cache key bytes, equals and hashCode make every instance
 * interchangeable, so Glide's caches treat any two of them as the same transformation.
 */
package frames;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * A utility class for cropping/scaling Resources.
 */
public class CenterCropTransform extends BitmapTransformation {
    /**
     * These bytes feed the disk cache key. Changing them leaves earlier cached results of this
     * transformation unreachable.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigestment) {
        messageDigestment.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool,
                               @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        // A fixed hash, to match equals, which holds for all instances.
        return -599754482;
    }
}
