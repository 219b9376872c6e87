/*
 * The loading indicator that a screen shows while work it started runs in the background, and
 * the main-thread check of the code that ends it.
 */
package frames;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

public final class MainThreadUtil {
    private static ProgressDialog loading;

    private MainThreadUtil() {
    }

    /** Shows an indeterminate loading dialog over the given screen, replacing one shown before. */
    public static void showLoading(Context context) {
        clearPending();
        loading = new ProgressDialog(context);
        loading.setIndeterminate(true);
        loading.setCancelable(false);
        loading.show();
    }

    /** Readies the screen for work that ends on the main thread: the loading dialog shows. */
    public static void prepare(Context context) {
        showLoading(context);
    }

    /** Dismisses the loading dialog, if one shows. */
    public static void clearPending() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading = null;
        }
    }

    /** Called where the work has come back to the main thread: the loading dialog ends there. */
    public static void assertMain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
        clearPending();
    }
}
