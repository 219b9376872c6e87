package frames;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A simple resource decoder that wraps drawables in a {@link DrawableResource} wrapper.
 */
public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {

    /**
     * Accepts every drawable. Width, height and options are ignored, and the source is wrapped
     * without scaling.
     */
    @Override
    public boolean handles(@NonNull Drawable source, @NonNull LoadOptions options) {
        return true;
    }

    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull LoadOptions options) {
        return DrawableResource.wrap(source);
    }

}
