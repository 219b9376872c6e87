package frames;

import android.app.Activity;
import android.view.WindowManager;

/** Window flags for screens that draw their own status bar colour. */
public final class WindowUtil {
    private WindowUtil() {
    }

    public static void setTranslucentStatus(Activity activity, boolean on) {
        if (on) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
