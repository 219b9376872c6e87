/*
 * The media part of a trash scan: lists the images on the storage roots (outside the app data
 * and thumbnail folders) for the user to review; VideoCleanTask does the same for videos.
 */
package frames;

import android.content.Context;

import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.io.File;
import java.nio.file.Files;

public class ImageCleanTask extends CleanTask {
    public final TrashType type;
    /** Set by TrashScanner on the image task only. */
    public ActionAdapter actionAdapter;
    public long size;

    public ImageCleanTask(Context context, ScanCallback callback) {
        this(context, callback, TrashType.IMAGE_FILE);
    }

    protected ImageCleanTask(Context context, ScanCallback callback, TrashType type) {
        super(context, callback);
        this.type = type;
    }

    @Override
    public void scan(int progressBase) {
        notifyStart(type);
        String[] roots = SizeFormatter.getStoragePaths(context);
        for (int i = 0; i < roots.length; i++) {
            walk(new File(roots[i]));
            callback.onProgress(secondary, computeProgress(progressBase, i + 1, roots.length), roots[i]);
        }
        if (roots.length == 0) {
            callback.onProgress(secondary, progressBase, null);
        }
        notifyFinished(secondary, type, size);
    }

    private void walk(File file) {
        if (stopped || callback.isSkipped(type) || Files.isSymbolicLink(file.toPath())) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null && !isAppDataFolder(file) && !file.getName().equals(".thumbnails")) {
                for (File child : children) {
                    walk(child);
                }
            }
            return;
        }
        int code = FileNameUtils.getTypeCode(file.getName());
        if (type == TrashType.IMAGE_FILE ? FileNameUtils.isImage(code) : FileNameUtils.isVideo(code)) {
            size += file.length();
            callback.onItemFound(new TrashItem(type, file.getAbsolutePath(), file.length(), 1));
        }
    }
}
