/*
 * Stand-in for an internal type of the Yandex ad SDK (which no registry serves): hands a loaded
 * image to its processor (TransformAdapter). No ad is loaded, so the image is given back as it is.
 */
package yads;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class h51 {
    public static Object a(u51 processor, Bitmap bitmap) {
        return bitmap;
    }

    public static Object a(u51 processor, Drawable drawable) {
        return drawable;
    }
}
