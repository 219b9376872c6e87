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
    private static TrashScanManager instance;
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
}
