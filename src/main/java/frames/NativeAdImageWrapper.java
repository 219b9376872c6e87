/*
 * Native ad image described only by a URI set through the public field; it never supplies a
 * drawable and always reports a scale of 1.0.
 */
package frames;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeAdImageWrapper extends NativeAd.Image {
    public Uri uri;

    @Override
    public final Drawable getDrawable() {
        return null;
    }

    @Override
    public final double getScale() {
        return 1.0;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }
}
