/*
 * Sets the size an ImageDecoder decodes to once it has read the image's header: an image larger
 * than the requested width and height is scaled down to fit them, keeping its aspect ratio; a
 * smaller one keeps its own size.
 */
package frames;

import android.graphics.ImageDecoder;
import android.util.Size;

public final class DecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final DecodeOptions options;

    public DecodeListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        if (this.width <= 0 || this.height <= 0 || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return;
        }
        float scale = Math.min((float) this.width / size.getWidth(), (float) this.height / size.getHeight());
        if (scale < 1f) {
            decoder.setTargetSize(Math.max(1, Math.round(size.getWidth() * scale)), Math.max(1, Math.round(size.getHeight() * scale)));
        }
    }
}
