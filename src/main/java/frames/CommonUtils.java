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
}
