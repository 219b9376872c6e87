package frames;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A utility class for cropping/scaling Resources.
 */
public class CenterCropTransform extends BitmapTransform {
    /**
     * These bytes feed the cache-key digest, so changing them makes earlier cached results of this
     * transform unreachable.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey.CHARSET);

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigestment) {
        messageDigestment.update(ID_BYTES);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool,
                               @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapTransforms.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * The transform has no parameters, so all instances are equal and share one constant hash.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
