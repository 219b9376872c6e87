/*
 * Computes decode sample sizes and scale factors for fitting an image into a target, under
 * FIT_INSIDE or CROP scaling, optionally restricted to powers of two. A static maximum bitmap size
 * is read once from the GL texture limit. calculateInSampleSize picks a scale, then fitSampleSize
 * raises that scale until both dimensions fit under the cap. resolveTargetSize fills in unknown
 * view dimensions from a maximum size.
 */
package frames;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public final class ImageSizeCalculator {
    /**
     * Square; set once in the static initializer and read by fitSampleSize and
     * calculateRequiredSampleSize.
     */
    private static ImageSize maxBitmapSize;

    static {
        int[] maxTextureSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        // Floor of 2048: if the query leaves the array at its initial 0, the cap is still
        // 2048x2048.
        int maxSize = Math.max(maxTextureSize[0], 2048);
        maxBitmapSize = new ImageSize(maxSize, maxSize);
    }

    public static int calculateInSampleSize(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType, boolean powerOf2Scale) {
        int srcWidth = srcSize.getWidth();
        int srcHeight = srcSize.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();

        int scale = 1;
        switch (viewScaleType) {
            case FIT_INSIDE:
                if (powerOf2Scale) {
                    int halfWidth = srcWidth / 2;
                    // Doubles scale until both halves fit. Example: source 4000x3000 into target
                    // 1000x1000 gives halves 2000x1500; at scale 1, 2000>1000, so scale becomes 2;
                    // then 1000 and 750 fit, so the result is 2.
                    for (int halfHeight = srcHeight / 2;
                         halfWidth / scale > targetWidth
                                 || halfHeight / scale > targetHeight; scale *= 2);
                } else {
                    // The larger ratio makes the whole image fit: 4000x3000 into 1000x1000 gives
                    // max(4,3)=4. Target dimensions must be nonzero for this integer division.
                    scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
                }
                break;
            case CROP:
                if (powerOf2Scale) {
                    int halfWidth = srcWidth / 2;
                    // Continues only while both halves exceed the target, so the result still
                    // covers it. Example: same sizes; at scale 1, 2000>1000 and 1500>1000, so
                    // scale becomes 2; then 1000>1000 is false, so the result is 2.
                    for (int halfHeight = srcHeight / 2;
                         halfWidth / scale > targetWidth
                                 && halfHeight / scale > targetHeight; scale *= 2);

                } else {
                    // The smaller ratio keeps the image covering the target: min(4,3)=3.
                    scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
                }
        }

        // Integer ratios drop to 0 when the source is smaller than the target, so scale is clamped
        // to at least 1.
        if (scale < 1) {
            scale = 1;
        }
        scale = fitSampleSize(srcWidth, srcHeight, scale, powerOf2Scale);

        return scale;
    }

    public static float calculateScale(ImageSize sourceSize, ImageSize targetSize, ViewScaleType viewScaleType, boolean powerOf2Scale) {
        int sourceWidth = sourceSize.getWidth();
        int sourceHeight = sourceSize.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();

        // Float ratios; 4000x3000 against 1000x1000 gives 4.0 and 3.0.
        float widthScale = (float) sourceWidth / targetWidth;
        float heightScale = (float) sourceHeight / targetHeight;

        // The branch picks which side limits the result. For FIT_INSIDE with 4.0>=3.0, the height
        // is derived from the width ratio: 3000/4.0=750, so the target becomes 1000x750.
        if ((viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale)
                || (viewScaleType == ViewScaleType.CROP && widthScale < heightScale)) {
            targetHeight = (int) (sourceHeight / widthScale);
        } else {
            targetWidth = (int) (sourceWidth / heightScale);
        }

        float scale = (float) targetWidth / sourceWidth;
        // Without power-of-two scaling, scale is returned only when both dimensions shrink, so
        // there is no upscaling. With power-of-two scaling, any change in both dimensions counts.
        // Otherwise the result is 1. Example: 1000/4000=0.25.
        return ((!powerOf2Scale && targetWidth < sourceWidth && targetHeight < sourceHeight)
                || (powerOf2Scale && targetWidth != sourceWidth && targetHeight != sourceHeight)) ? scale : 1f;
    }

    public static int calculateRequiredSampleSize(ImageSize imageSize) {
        int w = imageSize.getWidth();
        int h = imageSize.getHeight();
        int mw = maxBitmapSize.getWidth();
        int mh = maxBitmapSize.getHeight();
        // Rounds each axis up: a width of 5000 against a cap of 2048 gives ceil(2.44)=3.
        return Math.max((int) Math.ceil((float) w / (float) mw), (int) Math.ceil((float) h / (float) mh));
    }

    private static int fitSampleSize(int srcWidth, int srcHeight, int inScalingSize, boolean powerOf2Scale) {
        int maxWidth = maxBitmapSize.getWidth();
        int maxHeight = maxBitmapSize.getHeight();

        int sampleSize = inScalingSize;
        // Grows the sample size by one, or doubles it for power-of-two scaling, until both
        // dimensions fit under the cap. Example: width 8192 with cap 2048 starting at 1 ends at 4
        // either way.
        while (srcWidth / sampleSize > maxWidth || srcHeight / sampleSize > maxHeight) {
            if (powerOf2Scale)
                sampleSize *= 2;
            else
                sampleSize++;
        }
        return sampleSize;
    }

    public static ImageSize resolveTargetSize(ImageAware imageAware, ImageSize maxImageSize) {
        int width = imageAware.getWidth();
        // A non-positive size means the view size is unknown, so each dimension falls back to the
        // maximum separately.
        if (width <= 0)
            width = maxImageSize.getWidth();

        int height = imageAware.getHeight();
        if (height <= 0)
            height = maxImageSize.getHeight();

        return new ImageSize(width, height);
    }
}
