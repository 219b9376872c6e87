/*
 * Lets Glide pass a drawable source straight through as its result, with no decoding step; the
 * requested width and height are not used.
 */
package frames;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * A simple resource decoder that wraps drawables in a {@link DrawableResource} wrapper.
 */
public class DrawableResourceDecoder implements com.bumptech.glide.load.ResourceDecoder<Drawable, Drawable> {

    @Override
    public boolean handles(@NonNull Drawable source, @NonNull Options options) {
        // Returning true for every source means this decoder never declines a drawable.
        return true;
    }

    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height, @NonNull Options options) {
        return DrawableResource.wrap(source);
    }

}
