package frames;

import android.app.Activity;

import com.selvinex.filemanager.MainActivity;

/** Checks that the progress dialog makes of its host. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A screen that only hosts the dialog, which closes with it: any but the main screen. */
    public static boolean isFinishable(Activity activity) {
        return activity != null && !activity.isFinishing() && !(activity instanceof MainActivity);
    }

    /** The colour with its alpha replaced by the given one (0 to 255). */
    public static int applyAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
