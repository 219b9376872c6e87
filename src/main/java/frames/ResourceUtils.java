package frames;

import android.os.Handler;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The handler of the main thread. */
    public static Handler getMainHandler() {
        return ThreadUtils.mainHandler;
    }
}
