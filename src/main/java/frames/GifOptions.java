/*
 * Declares two option keys with their defaults, the default decode format and animation not
 * disabled. Each key is identified by its full string name, which must stay unchanged to match.
 */
package frames;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public abstract class GifOptions {
    public static final Option DECODE_FORMAT =
            Option.memory(
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
                    DecodeFormat.DEFAULT);
    public static final Option DISABLE_ANIMATION =
            Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
