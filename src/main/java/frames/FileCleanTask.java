/*
 * The storage walk of a trash scan, one task for all file kinds that the scanner asks for: empty
 * folders, log (.log) and temp (.tmp, .temp) files, APK files, thumbnails (below a .thumbnails
 * folder), downloads (below a Download folder) untouched for DOWNLOAD_AGE, and files of at least
 * LARGE_SIZE. A file is of the first kind in that order that it matches. The app data folders are
 * left to the cache task. Old downloads are found as their Download folder, with their size and
 * count and unchecked, as the clean page's downloads screen lists the folders' files to pick from.
 */
package frames;

import android.content.Context;

import com.github.lorvono.trash.TrashItem;
import com.github.lorvono.trash.TrashType;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;

public final class FileCleanTask extends CleanTask {
    public static final long LARGE_SIZE = 100L * 1024 * 1024;
    public static final long DOWNLOAD_AGE = 30L * 24 * 60 * 60 * 1000;

    public final String[] paths;
    public final List<TrashType> types;
    /** Bytes found so far per kind. */
    public final EnumMap<TrashType, Long> sizes = new EnumMap<>(TrashType.class);
    /** Old downloads met in the walk since the last Download folder was reported. */
    private long downloadSize;
    private int downloadCount;

    public FileCleanTask(Context context, ScanCallback callback, String[] paths, TrashType[] types) {
        super(context, callback);
        this.paths = paths;
        this.types = Arrays.asList(types);
    }

    @Override
    public void scan(int progressBase) {
        for (TrashType type : types) {
            sizes.put(type, 0L);
            notifyStart(type);
        }
        int left = progressBase;
        int rootCount = paths == null ? 0 : paths.length;
        for (int r = 0; r < rootCount; r++) {
            int rootShare = computeProgress(progressBase, r + 1, rootCount);
            File[] children = new File(paths[r]).listFiles();
            int count = children == null ? 0 : children.length;
            for (int i = 0; i < count; i++) {
                walk(children[i]);
                int step = computeProgress(rootShare, i + 1, count);
                left -= step;
                callback.onProgress(secondary, step, children[i].getPath());
            }
            if (count == 0) {
                left -= rootShare;
                callback.onProgress(secondary, rootShare, paths[r]);
            }
        }
        if (left > 0) {
            callback.onProgress(secondary, left, null);
        }
        for (TrashType type : types) {
            notifyFinished(secondary, type, sizes.get(type));
        }
    }

    private void walk(File file) {
        if (stopped || Files.isSymbolicLink(file.toPath())) {
            return;
        }
        if (file.isDirectory()) {
            if (isAppDataFolder(file)) {
                return;
            }
            File[] children = file.listFiles();
            if (children != null && children.length == 0) {
                found(TrashType.EMPTY_FOLDER, file, 0L, 0);
                return;
            }
            if (children != null) {
                for (File child : children) {
                    walk(child);
                }
            }
            if (downloadCount > 0 && file.getName().equalsIgnoreCase("download")) {
                found(TrashType.DOWNLOAD_FILE, file, downloadSize, downloadCount);
                downloadSize = 0L;
                downloadCount = 0;
            }
            return;
        }
        TrashType type = typeOf(file);
        if (type == TrashType.DOWNLOAD_FILE) {
            downloadSize += file.length();
            downloadCount++;
            return;
        }
        found(type, file, file.length(), 1);
    }

    /** The kind of junk the file is by the rules above, or null. */
    public static TrashType typeOf(File file) {
        String name = file.getName().toLowerCase();
        String path = file.getPath().replace('\\', '/').toLowerCase();
        if (name.endsWith(".apk")) {
            return TrashType.APK_FILE;
        }
        if (name.endsWith(".log")) {
            return TrashType.LOG_FILE;
        }
        if (name.endsWith(".tmp") || name.endsWith(".temp")) {
            return TrashType.TEMP_FILE;
        }
        if (path.contains("/.thumbnails/")) {
            return TrashType.THUMBNAIL;
        }
        if (path.contains("/download/") && System.currentTimeMillis() - file.lastModified() >= DOWNLOAD_AGE) {
            return TrashType.DOWNLOAD_FILE;
        }
        if (file.length() >= LARGE_SIZE) {
            return TrashType.LARGE_FILE;
        }
        return null;
    }

    private void found(TrashType type, File file, long size, int fileCount) {
        if (type == null || !types.contains(type) || callback.isSkipped(type)) {
            return;
        }
        synchronized (sizes) {
            sizes.put(type, sizes.get(type) + size);
        }
        TrashItem item = new TrashItem(type, file.getAbsolutePath(), size, fileCount);
        item.isSelected = type != TrashType.DOWNLOAD_FILE;
        callback.onItemFound(item);
    }
}
