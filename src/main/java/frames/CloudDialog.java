/*
 * What the image decoder is asked for (RecallOfferManager.computeSampleOptions and
 * decodeOrientedImage): the image's URI, how it is scaled (ImageScaleType) into the target size
 * (ImageSize) of a view of the given ViewScaleType, the decoding options that receive the sample
 * size, and whether the EXIF orientation of a local JPEG is applied.
 */
package frames;

import android.graphics.BitmapFactory;

public final class CloudDialog {
    public final Object imageUri;
    public final Object imageScaleType;
    public final Object targetSize;
    public final Object viewScaleType;
    public final Object decodingOptions;
    public final boolean considerExifParams;

    public CloudDialog(String imageUri, Object imageScaleType, ImageSize targetSize, Object viewScaleType,
            BitmapFactory.Options decodingOptions, boolean considerExifParams) {
        this.imageUri = imageUri;
        this.imageScaleType = imageScaleType;
        this.targetSize = targetSize;
        this.viewScaleType = viewScaleType;
        this.decodingOptions = decodingOptions;
        this.considerExifParams = considerExifParams;
    }
}
