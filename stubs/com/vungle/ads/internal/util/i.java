/*
 * Stand-in for the image loader inside the Vungle SDK (com.vungle.ads.internal.util.i), which no
 * registry serves; DeferredCall kind 17 hands it a loaded bitmap. No ad is shown here, so nothing
 * takes the bitmap.
 */
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;

public final class i {
    public static void a(j callback, Bitmap bitmap, int index) {
    }
}
