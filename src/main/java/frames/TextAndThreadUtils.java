package frames;

/**
 * Text checks and the thread hand-offs that the pages and dispatchers call under this name.
 */
public final class TextAndThreadUtils {
    private TextAndThreadUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** A page title worth showing: one with visible text. */
    public static boolean isValidTitle(String title) {
        return !isBlank(title);
    }

    /** Runs a result on the main thread. */
    public static void execute(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }

    public static void postOnMainThread(Runnable runnable) {
        ThreadUtils.mainHandler.post(runnable);
    }

    /** Runs work on the shared background pool. */
    public static void runTask(Runnable runnable) {
        ThreadUtils.execute(runnable);
    }

    /** How other apps' folders are reached on this system's Android version. */
    public static com.selvinex.fileprovider.impl.local.zwcuri.DataAccessType getDataAccessType() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        return sdk < android.os.Build.VERSION_CODES.R ? com.selvinex.fileprovider.impl.local.zwcuri.DataAccessType.DIRECT
                : sdk < android.os.Build.VERSION_CODES.TIRAMISU ? com.selvinex.fileprovider.impl.local.zwcuri.DataAccessType.URI_AUTH
                : com.selvinex.fileprovider.impl.local.zwcuri.DataAccessType.ZWSP_URI_AUTH;
    }
}
