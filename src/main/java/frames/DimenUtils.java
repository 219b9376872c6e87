/*
 * Converts density-independent pixels to the screen's pixels.
 */
package frames;

import android.content.Context;

public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
