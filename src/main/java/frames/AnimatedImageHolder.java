/*
 * Decodes an image source into an animated drawable and wraps it in an AnimatedImageResult. The
 * holder instance itself only keeps the list and pool it was given.
 */
package frames;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.util.ArrayList;

public final class AnimatedImageHolder {
    public final ArrayList items;
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool extraConfig;

    public AnimatedImageHolder(ArrayList items, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool extraConfig) {
        this.items = items;
        this.extraConfig = extraConfig;
    }

    /**
     * Passes i, i2 and decodeOptions to the decoder through a DecodeListener. Any non-animated
     * drawable is logged and yields null, so callers must check for null. Decoder failures surface
     * as IOException instead.
     */
    public static AnimatedImageResult decodeAnimated(ImageDecoder.Source source, int i, int i2, DecodeOptions decodeOptions) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DecodeListener(i, i2, decodeOptions));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedImageResult((AnimatedImageDrawable) drawable);
        }
        ErrorReporter.logError(drawable, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }
}
