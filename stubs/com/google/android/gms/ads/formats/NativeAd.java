/*
 * Stand-in for the Google Mobile Ads SDK's native ad formats (ads run only beside Play services):
 * only the image of a native ad, which an ad adapter supplies (NativeAdImageWrapper).
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public interface NativeAd {
    abstract class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
