package frames;

import android.content.Context;

/**
 * Stand-in for the MEGA SDK's loader: the native SDK is not in this build, so there is nothing to
 * load and no progress dialog (progressHelper stays null); start runs the next step at once.
 */
public final class MegaHelper {
    /** The loading progress dialog while the SDK loads; none here. */
    public static ProgressDialogHelper progressHelper;

    private MegaHelper() {
    }

    /** Runs next once the SDK is ready, which here is at once. */
    public static void start(Context context, Runnable next) {
        next.run();
    }
}
