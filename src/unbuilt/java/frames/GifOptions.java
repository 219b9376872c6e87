/*
 * Declares two option keys with their defaults, the default decode format and animation not
 * disabled. Each key is identified by its full string name, which must stay unchanged to match.
 */
package frames;

import com.bumptech.glide.load.DecodeFormat;

public abstract class GifOptions {
    public static final OptionKey DECODE_FORMAT =
            OptionKey.of(
                    DecodeFormat.DEFAULT,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final OptionKey DISABLE_ANIMATION =
            OptionKey.of(false, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
