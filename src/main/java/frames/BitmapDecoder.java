/*
 * Adapts Glide's ImageDecoder-based bitmap decoder so it can take a ByteBuffer directly. decode
 * wraps the buffer in an ImageDecoder.Source and passes it to one
 * BitmapImageDecoderResourceDecoder, held for the life of this instance, along with the target
 * width, height and options. handles accepts every buffer, so Glide offers this decoder any
 * ByteBuffer it is registered for.
 */
package frames;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A {@link ResourceDecoder} that decodes {@link ByteBuffer}s into Bitmaps with
 * {@link android.graphics.ImageDecoder}, which needs API 28 or higher.
 */
@RequiresApi(api = 28)
public final class BitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    private final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
        // Accepts every buffer without looking at it, so a buffer that cannot be decoded fails
        // inside decode rather than being skipped here.
        return true;
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(
            @NonNull ByteBuffer source, int width, int height, @NonNull Options options)
            throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
        return decoder.decode(imageSource, width, height, options);
    }
}
