package frames;

import android.graphics.BitmapFactory;

/** The decoding options for an image of a given size, as a decode request asks for them. */
public interface SharedVariant {
    BitmapFactory.Options computeSampleOptions(ImageSize inputSize, CloudDialog request);
}
