package frames;

import android.os.Handler;
import android.os.Looper;

public final class ResourceUtils {
    private static volatile Handler mainHandler;

    private ResourceUtils() {
    }

    /** The handler of the main thread, made once. */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (ResourceUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}
