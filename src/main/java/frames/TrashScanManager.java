/*
 * The clean page's scan set: the types its groups show (scanned first) and the types the result
 * screens by type read after them.
 */
package frames;

import android.content.Context;

import com.github.lorvono.trash.TrashType;

public final class TrashScanManager {
    public static final TrashType[] scanTypes = {
            TrashType.APP_TRASH_FILE, TrashType.UNINSTALLED_APP, TrashType.AD_TRASH_FILE,
            TrashType.TEMP_FILE, TrashType.LOG_FILE, TrashType.EMPTY_FOLDER, TrashType.APK_FILE,
            TrashType.THUMBNAIL, TrashType.RECYCLE_BIN};
    public static final TrashType[] scanOrder = {
            TrashType.LARGE_FILE, TrashType.IMAGE_FILE, TrashType.VIDEO_FILE, TrashType.DOWNLOAD_FILE};
    /**
     * Every kind of trash that a scan's second list takes (TrashScanner.start2 stops at the others:
     * ads, memory and the recycle bin have local tasks only).
     */
    public static final TrashType[] ALL_TYPES = {
            TrashType.APP_TRASH_FILE, TrashType.UNINSTALLED_APP, TrashType.SPECIAL_CLEAN, TrashType.IMAGE_FILE,
            TrashType.VIDEO_FILE, TrashType.TEMP_FILE, TrashType.LOG_FILE, TrashType.EMPTY_FOLDER,
            TrashType.APK_FILE, TrashType.THUMBNAIL, TrashType.LARGE_FILE, TrashType.DOWNLOAD_FILE};
    private static TrashScanManager instance;
    private final java.util.concurrent.CopyOnWriteArraySet<android.os.Handler> handlers = new java.util.concurrent.CopyOnWriteArraySet<>();
    public final Context context;

    private TrashScanManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TrashScanManager getInstance(Context context) {
        if (instance == null) {
            instance = new TrashScanManager(context);
        }
        return instance;
    }

    /** Lets handler hear, by an empty message, that the trash has changed. */
    public void register(android.os.Handler handler) {
        handlers.add(handler);
    }

    /** Tells each registered handler that the trash has changed. */
    public void notifyChanged() {
        for (android.os.Handler handler : handlers) {
            handler.sendEmptyMessage(0);
        }
    }
}
