package frames;

import android.os.Handler;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The handler of the main thread. */
    public static Handler getMainHandler() {
        return ThreadUtils.mainHandler;
    }

    /** The bytes the bitmap's pixels take, as Glide counts a bitmap resource's size. */
    public static int getBitmapSize(android.graphics.Bitmap bitmap) {
        return com.bumptech.glide.util.Util.getBitmapByteSize(bitmap);
    }

    /** Throws unless called on the main thread. */
    public static void assertMainThread() {
        com.bumptech.glide.util.Util.assertMainThread();
    }

    /** True when both are null or equal. */
    public static boolean areEqual(Object a, Object b) {
        return com.bumptech.glide.util.Util.bothNullOrEqual(a, b);
    }

    /** A copy of the set's elements, nulls left out, to walk while the set may change. */
    public static java.util.List snapshot(java.util.Set set) {
        return com.bumptech.glide.util.Util.getSnapshot(set);
    }

    /** Whether a target size can be loaded at: each side above 0, or Glide's original size. */
    public static boolean isValidSize(int width, int height) {
        return com.bumptech.glide.util.Util.isValidDimensions(width, height);
    }
}
